package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.analysis.UnivariateFunction;

/**
 * YIELD: the yield of a security with periodic coupons, the rate at which PRICE gives its price.
 */
public class YieldFunction extends CalculatedFunction {

    public YieldFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double price = number(3);
        // A zero or negative price has no yield, so the check fails before any search.
        check(price > 0);
        // PriceFunction supplies the price as a function of yield, and the search inverts it.
        UnivariateFunction priceAt = PriceFunction.price(this);
        // The yield is searched above -frequency, where 1 + yield / frequency stays positive.
        return answer(Finance.yieldAt(priceAt, price, 1e-6 - number(5)));
    }
}
