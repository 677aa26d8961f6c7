package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ERROR.TYPE, evaluated by POI's implementation (see PoiFunction).
 */
public class ErrorTypeFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public ErrorTypeFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
