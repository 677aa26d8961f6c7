package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * GAMMAINV, evaluated by POI's implementation (see PoiFunction).
 */
public class GammaInvFunction extends PoiFunction {

    public GammaInvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
