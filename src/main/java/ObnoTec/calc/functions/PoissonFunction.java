package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * POISSON, evaluated by POI's implementation (see PoiFunction).
 */
public class PoissonFunction extends PoiFunction {

    /**
     * Takes only the parsed arguments and token; PoiFunction does all the evaluation.
     */
    public PoissonFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
