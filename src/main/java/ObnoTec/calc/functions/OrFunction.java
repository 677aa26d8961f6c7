package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * OR, evaluated by POI's implementation (see PoiFunction).
 */
public class OrFunction extends PoiFunction {

    public OrFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
