package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DATE, evaluated by POI's implementation (see PoiFunction).
 */
public class DateFunction extends PoiFunction {

    /**
     * Nothing is overridden, so PoiFunction does all of DATE's evaluation.
     */
    public DateFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
