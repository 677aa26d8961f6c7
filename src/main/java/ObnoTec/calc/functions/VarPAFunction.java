package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * VARPA, evaluated by POI's implementation (see PoiFunction).
 */
public class VarPAFunction extends PoiFunction {

    /**
     * Adds no state of its own; all behaviour comes from PoiFunction.
     */
    public VarPAFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
