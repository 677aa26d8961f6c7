package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ATANH, evaluated by POI's implementation (see PoiFunction).
 */
public class AtanhFunction extends PoiFunction {

    /**
     * Evaluation is left wholly to PoiFunction; this class adds nothing.
     */
    public AtanhFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
