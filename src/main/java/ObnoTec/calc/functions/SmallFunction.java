package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SMALL, evaluated by POI's implementation (see PoiFunction).
 */
public class SmallFunction extends PoiFunction {

    public SmallFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
