package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * AMORLINC, evaluated by POI's implementation (see PoiFunction).
 */
public class AmorLincFunction extends PoiFunction {

    public AmorLincFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
