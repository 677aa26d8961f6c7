package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DVARP, evaluated by POI's implementation (see PoiFunction).
 */
public class DVarPFunction extends PoiFunction {

    public DVarPFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
