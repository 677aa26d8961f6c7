package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CHIINV, evaluated by POI's implementation (see PoiFunction).
 */
public class ChiInvFunction extends PoiFunction {

    public ChiInvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
