package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TRANSPOSE, evaluated by POI's implementation (see PoiFunction).
 */
public class TransposeFunction extends PoiFunction {

    /**
     * Adds no state of its own; all behaviour comes from PoiFunction.
     */
    public TransposeFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
