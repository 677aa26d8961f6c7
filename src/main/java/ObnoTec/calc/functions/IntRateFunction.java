package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * INTRATE, evaluated by POI's implementation (see PoiFunction).
 */
public class IntRateFunction extends PoiFunction {

    public IntRateFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
