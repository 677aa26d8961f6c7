package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * LOG, evaluated by POI's implementation (see PoiFunction).
 */
public class LogFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public LogFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
