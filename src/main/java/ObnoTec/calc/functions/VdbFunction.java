package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * VDB, evaluated by POI's implementation (see PoiFunction).
 */
public class VdbFunction extends PoiFunction {

    public VdbFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
