package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ODDLYIELD: the yield of a security with an odd last period.
 */
public class OddLYieldFunction extends CalculatedFunction {

    public OddLYieldFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double[] terms = OddLPriceFunction.terms(this);
        double paid = number(4);
        // The price must be positive, since the yield divides by it.
        check(paid > 0);
        // The buyer also pays the interest accrued since the last coupon.
        paid += terms[1];
        // The gain on the full outlay per year left; e.g. (101 - 98) / 98 / 0.5 ≈ 0.0612.
        return answer((terms[0] - paid) / paid / terms[2]);
    }
}
