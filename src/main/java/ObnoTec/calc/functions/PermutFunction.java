package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PERMUT, evaluated by POI's implementation (see PoiFunction).
 */
public class PermutFunction extends PoiFunction {

    public PermutFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
