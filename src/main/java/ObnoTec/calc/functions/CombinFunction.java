package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COMBIN, evaluated by POI's implementation (see PoiFunction).
 */
public class CombinFunction extends PoiFunction {

    /**
     * Arguments and token go unchanged to PoiFunction, which evaluates COMBIN.
     */
    public CombinFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
