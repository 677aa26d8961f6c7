package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * WEEKNUM, evaluated by POI's implementation (see PoiFunction).
 */
public class WeekNumFunction extends PoiFunction {

    /**
     * Adds no state of its own; all behaviour comes from PoiFunction.
     */
    public WeekNumFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
