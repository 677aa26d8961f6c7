package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TAN, evaluated by POI's implementation (see PoiFunction).
 */
public class TanFunction extends PoiFunction {

    /**
     * Adds no state of its own; all behaviour comes from PoiFunction.
     */
    public TanFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
