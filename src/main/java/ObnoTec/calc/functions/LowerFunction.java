package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * LOWER, evaluated by POI's implementation (see PoiFunction).
 */
public class LowerFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public LowerFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
