package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * LOOKUP, evaluated by POI's implementation (see PoiFunction).
 */
public class ClassicLookupFunction extends PoiFunction {

    public ClassicLookupFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
