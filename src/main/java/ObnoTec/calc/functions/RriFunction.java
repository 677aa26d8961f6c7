package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * RRI, evaluated by POI's implementation (see PoiFunction).
 */
public class RriFunction extends PoiFunction {

    public RriFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
