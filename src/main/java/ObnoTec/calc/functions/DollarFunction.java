package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DOLLAR, evaluated by POI's implementation (see PoiFunction).
 */
public class DollarFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public DollarFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
