package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CHAR, evaluated by POI's implementation (see PoiFunction).
 */
public class CharFunction extends PoiFunction {

    /**
     * Arguments and token go unchanged to PoiFunction, which evaluates CHAR.
     */
    public CharFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
