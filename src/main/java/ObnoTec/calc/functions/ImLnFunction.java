package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * IMLN, evaluated by POI's implementation (see PoiFunction).
 */
public class ImLnFunction extends PoiFunction {

    public ImLnFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
