package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DDB, evaluated by POI's implementation (see PoiFunction).
 */
public class DdbFunction extends PoiFunction {

    public DdbFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
