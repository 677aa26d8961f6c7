package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * STANDARDIZE, evaluated by POI's implementation (see PoiFunction).
 */
public class StandardizeFunction extends PoiFunction {

    public StandardizeFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
