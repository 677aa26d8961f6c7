package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DELTA, evaluated by POI's implementation (see PoiFunction).
 */
public class DeltaFunction extends PoiFunction {

    /**
     * Nothing is overridden, so PoiFunction does all of DELTA's evaluation.
     */
    public DeltaFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
