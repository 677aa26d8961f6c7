package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DCOUNTA, evaluated by POI's implementation (see PoiFunction).
 */
public class DCountAFunction extends PoiFunction {

    public DCountAFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
