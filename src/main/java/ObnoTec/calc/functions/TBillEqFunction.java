package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TBILLEQ, evaluated by POI's implementation (see PoiFunction).
 */
public class TBillEqFunction extends PoiFunction {

    public TBillEqFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
