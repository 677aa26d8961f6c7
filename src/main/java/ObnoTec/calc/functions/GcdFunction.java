package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * GCD, evaluated by POI's implementation (see PoiFunction).
 */
public class GcdFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public GcdFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
