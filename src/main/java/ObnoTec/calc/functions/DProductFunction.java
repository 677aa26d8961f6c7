package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DPRODUCT, evaluated by POI's implementation (see PoiFunction).
 */
public class DProductFunction extends PoiFunction {

    public DProductFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
