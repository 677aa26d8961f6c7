package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * WEEKDAY, evaluated by POI's implementation (see PoiFunction).
 */
public class WeekdayFunction extends PoiFunction {

    /**
     * Only passes on the arguments and token; PoiFunction does the rest.
     */
    public WeekdayFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
