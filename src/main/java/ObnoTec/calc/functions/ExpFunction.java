package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * EXP, evaluated by POI's implementation (see PoiFunction).
 */
public class ExpFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public ExpFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
