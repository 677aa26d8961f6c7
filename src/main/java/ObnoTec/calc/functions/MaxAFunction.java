package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MAXA, evaluated by POI's implementation (see PoiFunction).
 */
public class MaxAFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public MaxAFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
