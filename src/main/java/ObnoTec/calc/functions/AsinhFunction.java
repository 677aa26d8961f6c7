package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ASINH, evaluated by POI's implementation (see PoiFunction).
 */
public class AsinhFunction extends PoiFunction {

    /**
     * Evaluation is left wholly to PoiFunction; this class adds nothing.
     */
    public AsinhFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
