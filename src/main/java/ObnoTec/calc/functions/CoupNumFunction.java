package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COUPNUM, evaluated by POI's implementation (see PoiFunction).
 */
public class CoupNumFunction extends PoiFunction {

    public CoupNumFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
