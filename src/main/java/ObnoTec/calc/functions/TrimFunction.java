package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TRIM, evaluated by POI's implementation (see PoiFunction).
 */
public class TrimFunction extends PoiFunction {

    /**
     * Adds no state of its own; all behaviour comes from PoiFunction.
     */
    public TrimFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
