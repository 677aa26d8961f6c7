package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * EDATE, evaluated by POI's implementation (see PoiFunction).
 */
public class EDateFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public EDateFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
