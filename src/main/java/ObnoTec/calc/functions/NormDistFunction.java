package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * NORMDIST, evaluated by POI's implementation (see PoiFunction).
 */
public class NormDistFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public NormDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
