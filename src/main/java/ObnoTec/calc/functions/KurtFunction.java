package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * KURT, evaluated by POI's implementation (see PoiFunction).
 */
public class KurtFunction extends PoiFunction {

    public KurtFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
