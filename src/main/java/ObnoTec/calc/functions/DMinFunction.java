package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DMIN, evaluated by POI's implementation (see PoiFunction).
 */
public class DMinFunction extends PoiFunction {

    public DMinFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
