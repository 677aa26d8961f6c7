package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FACTDOUBLE, evaluated by POI's implementation (see PoiFunction).
 */
public class FactDoubleFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public FactDoubleFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
