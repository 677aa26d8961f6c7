package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PERCENTRANK, evaluated by POI's implementation (see PoiFunction).
 */
public class PercentRankFunction extends PoiFunction {

    /**
     * Takes only the parsed arguments and token; PoiFunction does all the evaluation.
     */
    public PercentRankFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
