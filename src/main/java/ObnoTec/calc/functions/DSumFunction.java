package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DSUM, evaluated by POI's implementation (see PoiFunction).
 */
public class DSumFunction extends PoiFunction {

    public DSumFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
