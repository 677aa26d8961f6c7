package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * LOGINV, evaluated by POI's implementation (see PoiFunction).
 */
public class LogInvFunction extends PoiFunction {

    public LogInvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
