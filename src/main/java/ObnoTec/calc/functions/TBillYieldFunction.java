package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TBILLYIELD, evaluated by POI's implementation (see PoiFunction).
 */
public class TBillYieldFunction extends PoiFunction {

    public TBillYieldFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
