package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * LOOKUP, evaluated by POI's implementation (see PoiFunction).
 */
public class LookupFunction extends PoiFunction {

    public LookupFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
