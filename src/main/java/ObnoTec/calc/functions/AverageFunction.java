package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * AVERAGE, evaluated by POI's implementation (see PoiFunction).
 */
public class AverageFunction extends PoiFunction {

    /**
     * Evaluation is left wholly to PoiFunction; this class adds nothing.
     */
    public AverageFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
