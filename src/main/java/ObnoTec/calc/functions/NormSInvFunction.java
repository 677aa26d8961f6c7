package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * NORMSINV, evaluated by POI's implementation (see PoiFunction).
 */
public class NormSInvFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public NormSInvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
