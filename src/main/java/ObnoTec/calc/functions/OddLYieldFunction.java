package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ODDLYIELD, evaluated by POI's implementation (see PoiFunction).
 */
public class OddLYieldFunction extends PoiFunction {

    public OddLYieldFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
