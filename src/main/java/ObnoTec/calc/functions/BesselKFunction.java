package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * BESSELK, evaluated by POI's implementation (see PoiFunction).
 */
public class BesselKFunction extends PoiFunction {

    public BesselKFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
