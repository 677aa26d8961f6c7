package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * STDEVPA, evaluated by POI's implementation (see PoiFunction).
 */
public class StdevPAFunction extends PoiFunction {

    public StdevPAFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
