package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PRICE, evaluated by POI's implementation (see PoiFunction).
 */
public class PriceFunction extends PoiFunction {

    public PriceFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
