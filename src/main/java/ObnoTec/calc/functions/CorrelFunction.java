package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CORREL, evaluated by POI's implementation (see PoiFunction).
 */
public class CorrelFunction extends PoiFunction {

    /**
     * Arguments and token go unchanged to PoiFunction, which evaluates CORREL.
     */
    public CorrelFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
