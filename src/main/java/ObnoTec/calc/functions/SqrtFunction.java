package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SQRT, evaluated by POI's implementation (see PoiFunction).
 */
public class SqrtFunction extends PoiFunction {

    public SqrtFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
