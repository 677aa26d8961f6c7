package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SECOND, evaluated by POI's implementation (see PoiFunction).
 */
public class SecondFunction extends PoiFunction {

    public SecondFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
