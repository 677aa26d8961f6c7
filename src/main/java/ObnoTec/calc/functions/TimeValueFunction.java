package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TIMEVALUE, evaluated by POI's implementation (see PoiFunction).
 */
public class TimeValueFunction extends PoiFunction {

    /**
     * Adds no state of its own; all behaviour comes from PoiFunction.
     */
    public TimeValueFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
