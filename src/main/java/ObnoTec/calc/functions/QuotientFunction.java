package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * QUOTIENT, evaluated by POI's implementation (see PoiFunction).
 */
public class QuotientFunction extends PoiFunction {

    public QuotientFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
