package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MIN, evaluated by POI's implementation (see PoiFunction).
 */
public class MinFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public MinFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
