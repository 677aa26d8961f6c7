package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * T, evaluated by POI's implementation (see PoiFunction).
 */
public class TFunction extends PoiFunction {

    /**
     * Only passes on the arguments and token; PoiFunction does the rest.
     */
    public TFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
