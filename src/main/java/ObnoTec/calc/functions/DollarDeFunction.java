package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DOLLARDE, evaluated by POI's implementation (see PoiFunction).
 */
public class DollarDeFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public DollarDeFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
