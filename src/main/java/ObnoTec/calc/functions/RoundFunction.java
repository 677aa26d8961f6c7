package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ROUND, evaluated by POI's implementation (see PoiFunction).
 */
public class RoundFunction extends PoiFunction {

    public RoundFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
