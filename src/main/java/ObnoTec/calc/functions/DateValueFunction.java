package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DATEVALUE, evaluated by POI's implementation (see PoiFunction).
 */
public class DateValueFunction extends PoiFunction {

    /**
     * Nothing is overridden, so PoiFunction does all of DATEVALUE's evaluation.
     */
    public DateValueFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
