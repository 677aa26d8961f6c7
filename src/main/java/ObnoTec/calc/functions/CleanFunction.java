package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CLEAN, evaluated by POI's implementation (see PoiFunction).
 */
public class CleanFunction extends PoiFunction {

    /**
     * Arguments and token go unchanged to PoiFunction, which evaluates CLEAN.
     */
    public CleanFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
