package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TREND, evaluated by POI's implementation (see PoiFunction).
 */
public class TrendFunction extends PoiFunction {

    /**
     * Only passes on the arguments and token; PoiFunction does the rest.
     */
    public TrendFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
