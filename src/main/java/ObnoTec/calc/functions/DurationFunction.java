package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DURATION: the Macaulay duration in years of a security with periodic coupons.
 */
public class DurationFunction extends CalculatedFunction {

    public DurationFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        return answer(duration(this));
    }

    static double duration(CalculatedFunction function) throws Exception {
        // Arguments 0, 1, 4 and 5 build the coupon schedule; 2 and 3 are the rate and yield.
        DayCount.Coupons coupons = DayCount.coupons(function, 0, 1, 4, 5);
        double rate = function.number(2);
        double yield = function.number(3);
        // A rate or yield of 0 is accepted; only negatives fail.
        check(rate >= 0 && yield >= 0);
        // The present values' average time in periods, weighted by the values, turned into years.
        double[] flows = PriceFunction.flows(coupons, rate, yield, 100);
        // Periods become years: an average of 6 periods with a frequency of 2 is 3 years.
        return flows[1] / flows[0] / coupons.frequency;
    }
}
