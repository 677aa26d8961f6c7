package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SIGN, evaluated by POI's implementation (see PoiFunction).
 */
public class SignFunction extends PoiFunction {

    public SignFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
