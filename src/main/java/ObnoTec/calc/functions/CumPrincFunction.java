package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CUMPRINC, evaluated by POI's implementation (see PoiFunction).
 */
public class CumPrincFunction extends PoiFunction {

    public CumPrincFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
