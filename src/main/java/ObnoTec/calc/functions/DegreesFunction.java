package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DEGREES, evaluated by POI's implementation (see PoiFunction).
 */
public class DegreesFunction extends PoiFunction {

    /**
     * Nothing is overridden, so PoiFunction does all of DEGREES's evaluation.
     */
    public DegreesFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
