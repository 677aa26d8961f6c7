package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ASIN, evaluated by POI's implementation (see PoiFunction).
 */
public class AsinFunction extends PoiFunction {

    /**
     * Evaluation is left wholly to PoiFunction; this class adds nothing.
     */
    public AsinFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
