package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SQRTPI, evaluated by POI's implementation (see PoiFunction).
 */
public class SqrtPiFunction extends PoiFunction {

    public SqrtPiFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
