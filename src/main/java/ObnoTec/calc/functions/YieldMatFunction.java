package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * YIELDMAT, evaluated by POI's implementation (see PoiFunction).
 */
public class YieldMatFunction extends PoiFunction {

    public YieldMatFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
