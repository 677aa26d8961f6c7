package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * RIGHT, evaluated by POI's implementation (see PoiFunction).
 */
public class RightFunction extends PoiFunction {

    public RightFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
