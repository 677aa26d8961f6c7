package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ROUNDDOWN, evaluated by POI's implementation (see PoiFunction).
 */
public class RoundDownFunction extends PoiFunction {

    public RoundDownFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
