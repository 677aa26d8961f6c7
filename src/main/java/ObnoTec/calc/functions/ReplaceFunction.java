package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * REPLACE, evaluated by POI's implementation (see PoiFunction).
 */
public class ReplaceFunction extends PoiFunction {

    public ReplaceFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
