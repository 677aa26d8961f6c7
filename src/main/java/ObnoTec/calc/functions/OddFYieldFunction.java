package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.analysis.UnivariateFunction;

/**
 * ODDFYIELD: the yield of a security with an odd first period, the rate at which ODDFPRICE gives its price.
 */
public class OddFYieldFunction extends CalculatedFunction {

    public OddFYieldFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double price = number(5);
        check(price > 0);
        // ODDFPRICE's price as a function of the yield; the yield sought is the one at which it
        // equals the price given as the sixth argument.
        UnivariateFunction priceAt = OddFPriceFunction.price(this);
        // The yield is searched above -frequency, where 1 + yield / frequency stays positive.
        return answer(Finance.yieldAt(priceAt, price, 1e-6 - number(7)));
    }
}
