package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MIRR, evaluated by POI's implementation (see PoiFunction).
 */
public class MirrFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public MirrFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
