package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DISC, evaluated by POI's implementation (see PoiFunction).
 */
public class DiscFunction extends PoiFunction {

    public DiscFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
