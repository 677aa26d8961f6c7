package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * HLOOKUP, evaluated by POI's implementation (see PoiFunction).
 */
public class HLookupFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public HLookupFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
