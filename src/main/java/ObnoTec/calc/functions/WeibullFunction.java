package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * WEIBULL, evaluated by POI's implementation (see PoiFunction).
 */
public class WeibullFunction extends PoiFunction {

    public WeibullFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
