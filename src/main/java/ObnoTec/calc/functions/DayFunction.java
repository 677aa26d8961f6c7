package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DAY, evaluated by POI's implementation (see PoiFunction).
 */
public class DayFunction extends PoiFunction {

    /**
     * Nothing is overridden, so PoiFunction does all of DAY's evaluation.
     */
    public DayFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
