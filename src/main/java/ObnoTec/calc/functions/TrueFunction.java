package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TRUE, evaluated by POI's implementation (see PoiFunction).
 */
public class TrueFunction extends PoiFunction {

    /**
     * Adds no state of its own; all behaviour comes from PoiFunction.
     */
    public TrueFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
