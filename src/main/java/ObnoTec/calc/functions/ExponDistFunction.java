package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * EXPONDIST, evaluated by POI's implementation (see PoiFunction).
 */
public class ExponDistFunction extends PoiFunction {

    public ExponDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
