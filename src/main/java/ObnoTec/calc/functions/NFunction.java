package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * N, evaluated by POI's implementation (see PoiFunction).
 */
public class NFunction extends PoiFunction {

    public NFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
