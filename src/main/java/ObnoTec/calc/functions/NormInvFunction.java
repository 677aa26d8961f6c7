package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * NORMINV, evaluated by POI's implementation (see PoiFunction).
 */
public class NormInvFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public NormInvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
