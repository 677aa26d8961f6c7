package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * VARA, evaluated by POI's implementation (see PoiFunction).
 */
public class VarAFunction extends PoiFunction {

    /**
     * Adds no state of its own; all behaviour comes from PoiFunction.
     */
    public VarAFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
