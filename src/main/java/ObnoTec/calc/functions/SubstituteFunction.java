package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SUBSTITUTE, evaluated by POI's implementation (see PoiFunction).
 */
public class SubstituteFunction extends PoiFunction {

    public SubstituteFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
