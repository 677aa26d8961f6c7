package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * EXACT, evaluated by POI's implementation (see PoiFunction).
 */
public class ExactFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public ExactFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
