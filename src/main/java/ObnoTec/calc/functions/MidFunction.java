package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MID, evaluated by POI's implementation (see PoiFunction).
 */
public class MidFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public MidFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
