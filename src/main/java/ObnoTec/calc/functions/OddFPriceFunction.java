package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ODDFPRICE, evaluated by POI's implementation (see PoiFunction).
 */
public class OddFPriceFunction extends PoiFunction {

    public OddFPriceFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
