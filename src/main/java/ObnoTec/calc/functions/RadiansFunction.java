package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * RADIANS, evaluated by POI's implementation (see PoiFunction).
 */
public class RadiansFunction extends PoiFunction {

    public RadiansFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
