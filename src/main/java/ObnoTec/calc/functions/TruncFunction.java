package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TRUNC, evaluated by POI's implementation (see PoiFunction).
 */
public class TruncFunction extends PoiFunction {

    /**
     * Only passes on the arguments and token; PoiFunction does the rest.
     */
    public TruncFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
