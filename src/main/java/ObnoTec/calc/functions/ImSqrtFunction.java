package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * IMSQRT, evaluated by POI's implementation (see PoiFunction).
 */
public class ImSqrtFunction extends PoiFunction {

    public ImSqrtFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
