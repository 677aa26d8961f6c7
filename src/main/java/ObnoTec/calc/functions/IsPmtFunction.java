package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ISPMT, evaluated by POI's implementation (see PoiFunction).
 */
public class IsPmtFunction extends PoiFunction {

    public IsPmtFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
