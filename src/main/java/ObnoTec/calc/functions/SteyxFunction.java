package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * STEYX, evaluated by POI's implementation (see PoiFunction).
 */
public class SteyxFunction extends PoiFunction {

    public SteyxFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
