package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FLOOR, evaluated by POI's implementation (see PoiFunction).
 */
public class FloorFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public FloorFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
