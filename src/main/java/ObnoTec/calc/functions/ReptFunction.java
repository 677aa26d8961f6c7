package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * REPT, evaluated by POI's implementation (see PoiFunction).
 */
public class ReptFunction extends PoiFunction {

    public ReptFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
