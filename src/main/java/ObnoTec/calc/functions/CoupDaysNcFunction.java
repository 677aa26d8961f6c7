package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COUPDAYSNC, evaluated by POI's implementation (see PoiFunction).
 */
public class CoupDaysNcFunction extends PoiFunction {

    public CoupDaysNcFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
