package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DVAR, evaluated by POI's implementation (see PoiFunction).
 */
public class DVarFunction extends PoiFunction {

    public DVarFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
