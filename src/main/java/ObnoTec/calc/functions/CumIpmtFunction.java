package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CUMIPMT, evaluated by POI's implementation (see PoiFunction).
 */
public class CumIpmtFunction extends PoiFunction {

    public CumIpmtFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
