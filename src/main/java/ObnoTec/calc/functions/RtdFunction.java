package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * RTD, evaluated by POI's implementation (see PoiFunction).
 */
public class RtdFunction extends PoiFunction {

    public RtdFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
