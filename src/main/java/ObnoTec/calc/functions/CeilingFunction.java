package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CEILING, evaluated by POI's implementation (see PoiFunction).
 */
public class CeilingFunction extends PoiFunction {

    public CeilingFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
