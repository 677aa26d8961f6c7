package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PROPER, evaluated by POI's implementation (see PoiFunction).
 */
public class ProperFunction extends PoiFunction {

    public ProperFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
