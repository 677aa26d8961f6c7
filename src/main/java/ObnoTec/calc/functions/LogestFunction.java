package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * LOGEST, evaluated by POI's implementation (see PoiFunction).
 */
public class LogestFunction extends PoiFunction {

    public LogestFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
