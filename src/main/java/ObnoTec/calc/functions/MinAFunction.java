package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MINA, evaluated by POI's implementation (see PoiFunction).
 */
public class MinAFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public MinAFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
