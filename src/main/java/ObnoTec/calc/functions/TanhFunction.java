package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TANH, evaluated by POI's implementation (see PoiFunction).
 */
public class TanhFunction extends PoiFunction {

    /**
     * Only passes on the arguments and token; PoiFunction does the rest.
     */
    public TanhFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
