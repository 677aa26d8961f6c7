package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COUNTIFS, evaluated by POI's implementation (see PoiFunction).
 */
public class CountIfsFunction extends PoiFunction {

    public CountIfsFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
