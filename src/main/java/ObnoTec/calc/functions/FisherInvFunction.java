package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FISHERINV, evaluated by POI's implementation (see PoiFunction).
 */
public class FisherInvFunction extends PoiFunction {

    public FisherInvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
