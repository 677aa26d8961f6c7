package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * HOUR, evaluated by POI's implementation (see PoiFunction).
 */
public class HourFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public HourFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
