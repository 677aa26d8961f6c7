package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * GESTEP, evaluated by POI's implementation (see PoiFunction).
 */
public class GeStepFunction extends PoiFunction {

    public GeStepFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
