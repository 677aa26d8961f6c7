package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * WORKDAY, evaluated by POI's implementation (see PoiFunction).
 */
public class WorkdayFunction extends PoiFunction {

    /**
     * Adds no state of its own; all behaviour comes from PoiFunction.
     */
    public WorkdayFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
