package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TODAY, evaluated by POI's implementation (see PoiFunction).
 */
public class TodayFunction extends PoiFunction {

    /**
     * Only passes on the arguments and token; PoiFunction does the rest.
     */
    public TodayFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
