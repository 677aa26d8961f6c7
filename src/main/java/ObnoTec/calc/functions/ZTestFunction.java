package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ZTEST, evaluated by POI's implementation (see PoiFunction).
 */
public class ZTestFunction extends PoiFunction {

    public ZTestFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
