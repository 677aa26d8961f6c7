package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * BESSELY, evaluated by POI's implementation (see PoiFunction).
 */
public class BesselYFunction extends PoiFunction {

    public BesselYFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
