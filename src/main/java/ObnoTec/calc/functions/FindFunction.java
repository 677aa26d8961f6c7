package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FIND, evaluated by POI's implementation (see PoiFunction).
 */
public class FindFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public FindFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
