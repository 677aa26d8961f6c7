package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DCOUNT, evaluated by POI's implementation (see PoiFunction).
 */
public class DCountFunction extends PoiFunction {

    public DCountFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
