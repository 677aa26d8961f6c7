package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FILTER, evaluated by POI's implementation (see PoiFunction).
 */
public class FilterFunction extends PoiFunction {

    public FilterFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
