package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MINUTE, evaluated by POI's implementation (see PoiFunction).
 */
public class MinuteFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public MinuteFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
