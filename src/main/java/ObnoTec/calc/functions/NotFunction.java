package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * NOT, evaluated by POI's implementation (see PoiFunction).
 */
public class NotFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public NotFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
