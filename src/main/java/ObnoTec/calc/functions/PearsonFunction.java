package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PEARSON, evaluated by POI's implementation (see PoiFunction).
 */
public class PearsonFunction extends PoiFunction {

    /**
     * Takes only the parsed arguments and token; PoiFunction does all the evaluation.
     */
    public PearsonFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
