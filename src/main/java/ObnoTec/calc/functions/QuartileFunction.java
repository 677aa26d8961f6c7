package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * QUARTILE, evaluated by POI's implementation (see PoiFunction).
 */
public class QuartileFunction extends PoiFunction {

    public QuartileFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
