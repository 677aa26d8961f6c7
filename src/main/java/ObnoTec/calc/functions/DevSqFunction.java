package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DEVSQ, evaluated by POI's implementation (see PoiFunction).
 */
public class DevSqFunction extends PoiFunction {

    /**
     * Nothing is overridden, so PoiFunction does all of DEVSQ's evaluation.
     */
    public DevSqFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
