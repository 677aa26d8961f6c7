package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MAX, evaluated by POI's implementation (see PoiFunction).
 */
public class MaxFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public MaxFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
