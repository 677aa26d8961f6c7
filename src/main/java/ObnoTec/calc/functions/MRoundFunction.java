package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MROUND, evaluated by POI's implementation (see PoiFunction).
 */
public class MRoundFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public MRoundFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
