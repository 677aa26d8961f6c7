package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DAVERAGE, evaluated by POI's implementation (see PoiFunction).
 */
public class DAverageFunction extends PoiFunction {

    public DAverageFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
