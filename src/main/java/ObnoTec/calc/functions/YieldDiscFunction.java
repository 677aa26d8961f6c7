package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * YIELDDISC, evaluated by POI's implementation (see PoiFunction).
 */
public class YieldDiscFunction extends PoiFunction {

    public YieldDiscFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
