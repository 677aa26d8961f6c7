package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PRODUCT, evaluated by POI's implementation (see PoiFunction).
 */
public class ProductFunction extends PoiFunction {

    public ProductFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
