package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SUBTOTAL, evaluated by POI's implementation (see PoiFunction).
 */
public class SubtotalFunction extends PoiFunction {

    public SubtotalFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
