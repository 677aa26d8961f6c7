package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DGET, evaluated by POI's implementation (see PoiFunction).
 */
public class DGetFunction extends PoiFunction {

    public DGetFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
