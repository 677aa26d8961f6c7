package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COSH, evaluated by POI's implementation (see PoiFunction).
 */
public class CoshFunction extends PoiFunction {

    /**
     * Arguments and token go unchanged to PoiFunction, which evaluates COSH.
     */
    public CoshFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
