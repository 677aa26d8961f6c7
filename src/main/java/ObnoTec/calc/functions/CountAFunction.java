package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COUNTA, evaluated by POI's implementation (see PoiFunction).
 */
public class CountAFunction extends PoiFunction {

    /**
     * Arguments and token go unchanged to PoiFunction, which evaluates COUNTA.
     */
    public CountAFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
