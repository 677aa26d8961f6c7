package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ROMAN, evaluated by POI's implementation (see PoiFunction).
 */
public class RomanFunction extends PoiFunction {

    public RomanFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
