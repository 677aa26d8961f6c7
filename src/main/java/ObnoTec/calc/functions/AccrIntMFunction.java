package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ACCRINTM, evaluated by POI's implementation (see PoiFunction).
 */
public class AccrIntMFunction extends PoiFunction {

    public AccrIntMFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
