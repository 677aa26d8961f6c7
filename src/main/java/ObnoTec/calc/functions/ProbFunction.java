package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PROB, evaluated by POI's implementation (see PoiFunction).
 */
public class ProbFunction extends PoiFunction {

    public ProbFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
