package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * LEN, evaluated by POI's implementation (see PoiFunction).
 */
public class LenFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public LenFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
