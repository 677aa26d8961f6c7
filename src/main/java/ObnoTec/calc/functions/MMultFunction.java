package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MMULT, evaluated by POI's implementation (see PoiFunction).
 */
public class MMultFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public MMultFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
