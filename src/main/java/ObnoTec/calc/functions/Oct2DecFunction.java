package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * OCT2DEC, evaluated by POI's implementation (see PoiFunction).
 */
public class Oct2DecFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public Oct2DecFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
