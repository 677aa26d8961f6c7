package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * NPV, evaluated by POI's implementation (see PoiFunction).
 */
public class NpvFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public NpvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
