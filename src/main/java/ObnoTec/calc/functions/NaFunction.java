package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * NA, evaluated by POI's implementation (see PoiFunction).
 */
public class NaFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public NaFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
