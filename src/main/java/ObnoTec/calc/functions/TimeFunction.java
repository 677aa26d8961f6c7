package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TIME, evaluated by POI's implementation (see PoiFunction).
 */
public class TimeFunction extends PoiFunction {

    /**
     * Only passes on the arguments and token; PoiFunction does the rest.
     */
    public TimeFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
