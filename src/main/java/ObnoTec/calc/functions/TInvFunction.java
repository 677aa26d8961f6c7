package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TINV, evaluated by POI's implementation (see PoiFunction).
 */
public class TInvFunction extends PoiFunction {

    public TInvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
