package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * VARP, evaluated by POI's implementation (see PoiFunction).
 */
public class VarPFunction extends PoiFunction {

    /**
     * Only passes on the arguments and token; PoiFunction does the rest.
     */
    public VarPFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
