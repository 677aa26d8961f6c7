package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * STDEV, evaluated by POI's implementation (see PoiFunction).
 */
public class StdevFunction extends PoiFunction {

    public StdevFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
