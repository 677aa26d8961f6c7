package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * YIELD, evaluated by POI's implementation (see PoiFunction).
 */
public class YieldFunction extends PoiFunction {

    public YieldFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
