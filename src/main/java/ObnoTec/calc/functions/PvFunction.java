package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PV, evaluated by POI's implementation (see PoiFunction).
 */
public class PvFunction extends PoiFunction {

    public PvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
