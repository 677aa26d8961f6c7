package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PERCENTILE, evaluated by POI's implementation (see PoiFunction).
 */
public class PercentileFunction extends PoiFunction {

    /**
     * Takes only the parsed arguments and token; PoiFunction does all the evaluation.
     */
    public PercentileFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
