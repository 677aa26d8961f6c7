package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COMPLEX, evaluated by POI's implementation (see PoiFunction).
 */
public class ComplexFunction extends PoiFunction {

    /**
     * Arguments and token go unchanged to PoiFunction, which evaluates COMPLEX.
     */
    public ComplexFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
