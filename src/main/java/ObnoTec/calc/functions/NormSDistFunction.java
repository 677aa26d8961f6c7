package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * NORMSDIST, evaluated by POI's implementation (see PoiFunction).
 */
public class NormSDistFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public NormSDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
