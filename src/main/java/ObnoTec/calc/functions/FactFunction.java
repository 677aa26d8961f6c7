package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FACT, evaluated by POI's implementation (see PoiFunction).
 */
public class FactFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public FactFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
