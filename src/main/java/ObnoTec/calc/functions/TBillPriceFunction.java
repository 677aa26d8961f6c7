package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TBILLPRICE, evaluated by POI's implementation (see PoiFunction).
 */
public class TBillPriceFunction extends PoiFunction {

    public TBillPriceFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
