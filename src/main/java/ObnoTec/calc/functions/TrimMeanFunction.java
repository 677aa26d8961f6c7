package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TRIMMEAN, evaluated by POI's implementation (see PoiFunction).
 */
public class TrimMeanFunction extends PoiFunction {

    public TrimMeanFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
