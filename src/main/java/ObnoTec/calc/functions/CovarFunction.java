package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COVAR, evaluated by POI's implementation (see PoiFunction).
 */
public class CovarFunction extends PoiFunction {

    /**
     * Arguments and token go unchanged to PoiFunction, which evaluates COVAR.
     */
    public CovarFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
