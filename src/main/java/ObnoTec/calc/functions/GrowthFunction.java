package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * GROWTH, evaluated by POI's implementation (see PoiFunction).
 */
public class GrowthFunction extends PoiFunction {

    public GrowthFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
