package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * UPPER, evaluated by POI's implementation (see PoiFunction).
 */
public class UpperFunction extends PoiFunction {

    /**
     * Adds no state of its own; all behaviour comes from PoiFunction.
     */
    public UpperFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
