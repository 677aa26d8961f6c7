package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * LEFT, evaluated by POI's implementation (see PoiFunction).
 */
public class LeftFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public LeftFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
