package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * GEOMEAN, evaluated by POI's implementation (see PoiFunction).
 */
public class GeoMeanFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public GeoMeanFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
