package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FV, evaluated by POI's implementation (see PoiFunction).
 */
public class FvFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public FvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
