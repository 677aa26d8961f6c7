package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COUNTBLANK, evaluated by POI's implementation (see PoiFunction).
 */
public class CountBlankFunction extends PoiFunction {

    /**
     * Arguments and token go unchanged to PoiFunction, which evaluates COUNTBLANK.
     */
    public CountBlankFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
