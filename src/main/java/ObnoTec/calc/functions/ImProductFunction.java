package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * IMPRODUCT, evaluated by POI's implementation (see PoiFunction).
 */
public class ImProductFunction extends PoiFunction {

    public ImProductFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
