package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DATEDIF, evaluated by POI's implementation (see PoiFunction).
 */
public class DateDifFunction extends PoiFunction {

    public DateDifFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
