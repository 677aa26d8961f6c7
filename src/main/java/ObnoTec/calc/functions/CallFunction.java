package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CALL, evaluated by POI's implementation (see PoiFunction).
 */
public class CallFunction extends PoiFunction {

    public CallFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
