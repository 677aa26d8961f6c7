package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CHITEST, evaluated by POI's implementation (see PoiFunction).
 */
public class ChiTestFunction extends PoiFunction {

    public ChiTestFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
