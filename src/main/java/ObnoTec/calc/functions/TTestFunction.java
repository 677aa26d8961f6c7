package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TTEST, evaluated by POI's implementation (see PoiFunction).
 */
public class TTestFunction extends PoiFunction {

    public TTestFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
