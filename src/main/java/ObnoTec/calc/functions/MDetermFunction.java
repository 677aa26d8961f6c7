package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MDETERM, evaluated by POI's implementation (see PoiFunction).
 */
public class MDetermFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public MDetermFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
