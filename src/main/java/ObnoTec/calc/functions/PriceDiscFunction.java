package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PRICEDISC, evaluated by POI's implementation (see PoiFunction).
 */
public class PriceDiscFunction extends PoiFunction {

    public PriceDiscFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
