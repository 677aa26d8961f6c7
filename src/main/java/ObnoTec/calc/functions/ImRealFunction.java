package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * IMREAL, evaluated by POI's implementation (see PoiFunction).
 */
public class ImRealFunction extends PoiFunction {

    public ImRealFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
