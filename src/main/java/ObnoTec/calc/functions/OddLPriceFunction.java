package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ODDLPRICE, evaluated by POI's implementation (see PoiFunction).
 */
public class OddLPriceFunction extends PoiFunction {

    public OddLPriceFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
