package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FVSCHEDULE, evaluated by POI's implementation (see PoiFunction).
 */
public class FvScheduleFunction extends PoiFunction {

    public FvScheduleFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
