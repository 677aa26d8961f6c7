package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ACOS, evaluated by POI's implementation (see PoiFunction).
 */
public class AcosFunction extends PoiFunction {

    public AcosFunction(ArgumentList arguments, FunctionToken token) {
        // All evaluation is inherited from PoiFunction.
        super(arguments, token);
    }
}
