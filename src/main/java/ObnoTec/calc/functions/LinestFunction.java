package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * LINEST, evaluated by POI's implementation (see PoiFunction).
 */
public class LinestFunction extends PoiFunction {

    public LinestFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
