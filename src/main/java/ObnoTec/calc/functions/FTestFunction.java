package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FTEST, evaluated by POI's implementation (see PoiFunction).
 */
public class FTestFunction extends PoiFunction {

    public FTestFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
