package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * LOG10, evaluated by POI's implementation (see PoiFunction).
 */
public class Log10Function extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public Log10Function(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
