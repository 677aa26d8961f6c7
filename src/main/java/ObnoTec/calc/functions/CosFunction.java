package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COS, evaluated by POI's implementation (see PoiFunction).
 */
public class CosFunction extends PoiFunction {

    /**
     * Arguments and token go unchanged to PoiFunction, which evaluates COS.
     */
    public CosFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
