package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MINVERSE, evaluated by POI's implementation (see PoiFunction).
 */
public class MInverseFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public MInverseFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
