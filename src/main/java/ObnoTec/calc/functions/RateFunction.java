package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * RATE, evaluated by POI's implementation (see PoiFunction).
 */
public class RateFunction extends PoiFunction {

    public RateFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
