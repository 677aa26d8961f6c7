package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FORECAST, evaluated by POI's implementation (see PoiFunction).
 */
public class ForecastFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public ForecastFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
