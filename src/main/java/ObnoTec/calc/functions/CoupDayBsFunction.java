package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COUPDAYBS, evaluated by POI's implementation (see PoiFunction).
 */
public class CoupDayBsFunction extends PoiFunction {

    public CoupDayBsFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
