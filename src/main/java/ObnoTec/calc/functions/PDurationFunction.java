package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PDURATION, evaluated by POI's implementation (see PoiFunction).
 */
public class PDurationFunction extends PoiFunction {

    public PDurationFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
