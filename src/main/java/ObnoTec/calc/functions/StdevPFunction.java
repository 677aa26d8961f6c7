package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * STDEVP, evaluated by POI's implementation (see PoiFunction).
 */
public class StdevPFunction extends PoiFunction {

    public StdevPFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
