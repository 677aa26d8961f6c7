package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * VLOOKUP, evaluated by POI's implementation (see PoiFunction).
 */
public class VLookupFunction extends PoiFunction {

    /**
     * Only passes on the arguments and token; PoiFunction does the rest.
     */
    public VLookupFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
