package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * IMABS, evaluated by POI's implementation (see PoiFunction).
 */
public class ImAbsFunction extends PoiFunction {

    public ImAbsFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
