package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * BESSELJ, evaluated by POI's implementation (see PoiFunction).
 */
public class BesselJFunction extends PoiFunction {

    public BesselJFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
