package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * AVERAGEA, evaluated by POI's implementation (see PoiFunction).
 */
public class AverageAFunction extends PoiFunction {

    /**
     * Evaluation is left wholly to PoiFunction; this class adds nothing.
     */
    public AverageAFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
