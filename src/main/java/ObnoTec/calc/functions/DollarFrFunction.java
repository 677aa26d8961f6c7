package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DOLLARFR, evaluated by POI's implementation (see PoiFunction).
 */
public class DollarFrFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public DollarFrFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
