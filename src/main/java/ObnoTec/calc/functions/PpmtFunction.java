package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PPMT, evaluated by POI's implementation (see PoiFunction).
 */
public class PpmtFunction extends PoiFunction {

    /**
     * Takes only the parsed arguments and token; PoiFunction does all the evaluation.
     */
    public PpmtFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
