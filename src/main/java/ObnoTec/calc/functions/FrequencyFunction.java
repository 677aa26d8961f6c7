package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FREQUENCY, evaluated by POI's implementation (see PoiFunction).
 */
public class FrequencyFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public FrequencyFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
