package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * RAND, evaluated by POI's implementation (see PoiFunction).
 */
public class RandFunction extends PoiFunction {

    public RandFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
