package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * IMCOS, evaluated by POI's implementation (see PoiFunction).
 */
public class ImCosFunction extends PoiFunction {

    public ImCosFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
