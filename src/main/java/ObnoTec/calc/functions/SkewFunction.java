package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SKEW, evaluated by POI's implementation (see PoiFunction).
 */
public class SkewFunction extends PoiFunction {

    public SkewFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
