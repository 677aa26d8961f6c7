package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COUPNCD, evaluated by POI's implementation (see PoiFunction).
 */
public class CoupNcdFunction extends PoiFunction {

    public CoupNcdFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
