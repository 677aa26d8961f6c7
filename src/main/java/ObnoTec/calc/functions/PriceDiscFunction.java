/*
 * Prices a discounted security as the fourth argument × (1 − third argument × years), where
 * DiscFunction.years reads the date and basis arguments.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PRICEDISC: the price per 100 face value of a discounted security.
 */
public class PriceDiscFunction extends CalculatedFunction {

    public PriceDiscFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double years = DiscFunction.years(this);
        // For example, redemption 100, discount 0.05 and half a year give 100 × (1 − 0.025) =
        // 97.5.
        return answer(number(3) * (1 - number(2) * years));
    }
}
