package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * GAMMADIST, evaluated by POI's implementation (see PoiFunction).
 */
public class GammaDistFunction extends PoiFunction {

    public GammaDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
