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

    static double duration(CalculatedFunction f) throws Exception {
        DayCount.Coupons coupons = DayCount.coupons(f, 0, 1, 4, 5);
        double rate = f.number(2), yield = f.number(3);
        check(rate >= 0 && yield >= 0);
        double[] flows = PriceFunction.flows(coupons, rate, yield, 100);
        return flows[1] / flows[0] / coupons.frequency;
    }
}
