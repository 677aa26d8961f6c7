package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FALSE, evaluated by POI's implementation (see PoiFunction).
 */
public class FalseFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public FalseFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
