package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SEARCH, evaluated by POI's implementation (see PoiFunction).
 */
public class SearchFunction extends PoiFunction {

    public SearchFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
