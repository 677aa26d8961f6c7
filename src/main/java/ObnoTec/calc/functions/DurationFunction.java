package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DURATION, evaluated by POI's implementation (see PoiFunction).
 */
public class DurationFunction extends PoiFunction {

    public DurationFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
