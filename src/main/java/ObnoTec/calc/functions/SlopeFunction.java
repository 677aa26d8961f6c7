package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SLOPE, evaluated by POI's implementation (see PoiFunction).
 */
public class SlopeFunction extends PoiFunction {

    public SlopeFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
