package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * LN, evaluated by POI's implementation (see PoiFunction).
 */
public class LnFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public LnFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
