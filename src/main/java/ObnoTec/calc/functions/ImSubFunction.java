package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * IMSUB, evaluated by POI's implementation (see PoiFunction).
 */
public class ImSubFunction extends PoiFunction {

    public ImSubFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
