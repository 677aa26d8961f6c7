package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * IMSIN, evaluated by POI's implementation (see PoiFunction).
 */
public class ImSinFunction extends PoiFunction {

    public ImSinFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
