package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CONCATENATE, evaluated by POI's implementation (see PoiFunction).
 */
public class ConcatenateFunction extends PoiFunction {

    /**
     * Arguments and token go unchanged to PoiFunction, which evaluates CONCATENATE.
     */
    public ConcatenateFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
