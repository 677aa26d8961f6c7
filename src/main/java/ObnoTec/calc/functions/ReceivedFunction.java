package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * RECEIVED, evaluated by POI's implementation (see PoiFunction).
 */
public class ReceivedFunction extends PoiFunction {

    public ReceivedFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
