package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PMT, evaluated by POI's implementation (see PoiFunction).
 */
public class PmtFunction extends PoiFunction {

    /**
     * Takes only the parsed arguments and token; PoiFunction does all the evaluation.
     */
    public PmtFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
