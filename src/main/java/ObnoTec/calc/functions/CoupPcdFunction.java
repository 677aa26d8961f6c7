package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COUPPCD, evaluated by POI's implementation (see PoiFunction).
 */
public class CoupPcdFunction extends PoiFunction {

    public CoupPcdFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
