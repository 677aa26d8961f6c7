package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TDIST, evaluated by POI's implementation (see PoiFunction).
 */
public class TDistFunction extends PoiFunction {

    /**
     * Adds no state of its own; all behaviour comes from PoiFunction.
     */
    public TDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
