package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COUNTIF, evaluated by POI's implementation (see PoiFunction).
 */
public class CountIfFunction extends PoiFunction {

    public CountIfFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
