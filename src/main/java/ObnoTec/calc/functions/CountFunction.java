package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COUNT, evaluated by POI's implementation (see PoiFunction).
 */
public class CountFunction extends PoiFunction {

    /**
     * Arguments and token go unchanged to PoiFunction, which evaluates COUNT.
     */
    public CountFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
