package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MATCH, evaluated by POI's implementation (see PoiFunction).
 */
public class MatchFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public MatchFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
