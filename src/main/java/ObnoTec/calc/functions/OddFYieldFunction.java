package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ODDFYIELD, evaluated by POI's implementation (see PoiFunction).
 */
public class OddFYieldFunction extends PoiFunction {

    public OddFYieldFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
