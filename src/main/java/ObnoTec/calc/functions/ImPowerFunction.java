package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * IMPOWER, evaluated by POI's implementation (see PoiFunction).
 */
public class ImPowerFunction extends PoiFunction {

    public ImPowerFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
