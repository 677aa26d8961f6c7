package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * XIRR, evaluated by POI's implementation (see PoiFunction).
 */
public class XirrFunction extends PoiFunction {

    public XirrFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
