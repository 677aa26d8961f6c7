package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MONTH, evaluated by POI's implementation (see PoiFunction).
 */
public class MonthFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public MonthFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
