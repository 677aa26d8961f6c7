package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * IMDIV, evaluated by POI's implementation (see PoiFunction).
 */
public class ImDivFunction extends PoiFunction {

    public ImDivFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
