package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PRICEMAT, evaluated by POI's implementation (see PoiFunction).
 */
public class PriceMatFunction extends PoiFunction {

    public PriceMatFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
