package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * NPER, evaluated by POI's implementation (see PoiFunction).
 */
public class NperFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public NperFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
