package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FIXED, evaluated by POI's implementation (see PoiFunction).
 */
public class FixedFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public FixedFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
