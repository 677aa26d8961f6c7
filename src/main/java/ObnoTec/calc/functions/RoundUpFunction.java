package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ROUNDUP, evaluated by POI's implementation (see PoiFunction).
 */
public class RoundUpFunction extends PoiFunction {

    public RoundUpFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
