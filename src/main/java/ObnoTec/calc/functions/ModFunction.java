package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MOD, evaluated by POI's implementation (see PoiFunction).
 */
public class ModFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public ModFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
