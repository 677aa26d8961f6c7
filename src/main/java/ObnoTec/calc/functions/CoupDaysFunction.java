package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COUPDAYS, evaluated by POI's implementation (see PoiFunction).
 */
public class CoupDaysFunction extends PoiFunction {

    public CoupDaysFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
