package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * RSQ, evaluated by POI's implementation (see PoiFunction).
 */
public class RsqFunction extends PoiFunction {

    public RsqFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
