package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ACCRINT, evaluated by POI's implementation (see PoiFunction).
 */
public class AccrIntFunction extends PoiFunction {

    public AccrIntFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
