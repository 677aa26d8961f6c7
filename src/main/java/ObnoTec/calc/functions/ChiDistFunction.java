package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CHIDIST, evaluated by POI's implementation (see PoiFunction).
 */
public class ChiDistFunction extends PoiFunction {

    public ChiDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
