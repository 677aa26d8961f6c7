package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FINV, evaluated by POI's implementation (see PoiFunction).
 */
public class FInvFunction extends PoiFunction {

    public FInvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
