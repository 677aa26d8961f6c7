package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * VAR, evaluated by POI's implementation (see PoiFunction).
 */
public class VarFunction extends PoiFunction {

    /**
     * Only passes on the arguments and token; PoiFunction does the rest.
     */
    public VarFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
