package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * RANDBETWEEN, evaluated by POI's implementation (see PoiFunction).
 */
public class RandBetweenFunction extends PoiFunction {

    public RandBetweenFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
