package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * BESSELI, evaluated by POI's implementation (see PoiFunction).
 */
public class BesselIFunction extends PoiFunction {

    public BesselIFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
