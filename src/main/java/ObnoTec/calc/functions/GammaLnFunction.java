package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * GAMMALN, evaluated by POI's implementation (see PoiFunction).
 */
public class GammaLnFunction extends PoiFunction {

    public GammaLnFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
