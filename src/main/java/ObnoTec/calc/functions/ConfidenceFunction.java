package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CONFIDENCE, evaluated by POI's implementation (see PoiFunction).
 */
public class ConfidenceFunction extends PoiFunction {

    public ConfidenceFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
