package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * NETWORKDAYS, evaluated by POI's implementation (see PoiFunction).
 */
public class NetworkDaysFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public NetworkDaysFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
