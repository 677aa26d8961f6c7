package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * STDEVA, evaluated by POI's implementation (see PoiFunction).
 */
public class StdevAFunction extends PoiFunction {

    public StdevAFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
