package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ACOSH, evaluated by POI's implementation (see PoiFunction).
 */
public class AcoshFunction extends PoiFunction {

    public AcoshFunction(ArgumentList arguments, FunctionToken token) {
        // All evaluation is inherited from PoiFunction.
        super(arguments, token);
    }
}
