package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ABS, evaluated by POI's implementation (see PoiFunction).
 */
public class AbsFunction extends PoiFunction {

    public AbsFunction(ArgumentList arguments, FunctionToken token) {
        // All evaluation is inherited from PoiFunction.
        super(arguments, token);
    }
}
