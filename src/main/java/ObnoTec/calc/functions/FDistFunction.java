package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FDIST, evaluated by POI's implementation (see PoiFunction).
 */
public class FDistFunction extends PoiFunction {

    public FDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
