package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * BETAINV, evaluated by POI's implementation (see PoiFunction).
 */
public class BetaInvFunction extends PoiFunction {

    public BetaInvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
