package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SUMSQ, evaluated by POI's implementation (see PoiFunction).
 */
public class SumSqFunction extends PoiFunction {

    public SumSqFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
