package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * BETADIST, evaluated by POI's implementation (see PoiFunction).
 */
public class BetaDistFunction extends PoiFunction {

    public BetaDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
