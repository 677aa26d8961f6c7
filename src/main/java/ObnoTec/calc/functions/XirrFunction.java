package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.analysis.UnivariateFunction;

/**
 * XIRR: the internal rate of return of cash flows on given dates, found from the guess.
 */
public class XirrFunction extends CalculatedFunction {

    public XirrFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // The cash flows come from the first argument, and the dates come from the second.
        double[] values = Finance.numbers(values(0));
        double[] dates = Finance.numbers(values(1));
        // Excel wants at least one positive and one negative value.
        double highest = Double.NEGATIVE_INFINITY;
        double lowest = Double.POSITIVE_INFINITY;
        for (double value : values) {
            highest = Math.max(highest, value);
            lowest = Math.min(lowest, value);
        }
        // Both lists must be the same length, and at least one value must be positive and one
        // negative. Otherwise the sign never changes and there is no root to find.
        check(values.length == dates.length && highest > 0 && lowest < 0);
        for (int i = 0; i < dates.length; i++) {
            // The date is floored in place before it is compared, so dates[0] is already whole by
            // the time later dates are checked against it.
            dates[i] = Math.floor(dates[i]);
            check(dates[i] >= dates[0]);
        }
        // The net present value at a rate, discounted over years of 365 days from the first date.
        UnivariateFunction npv = new UnivariateFunction() {
            @Override
            public double value(double rate) {
                double sum = 0;
                for (int i = 0; i < values.length; i++) {
                    sum += values[i] / Math.pow(1 + rate, (dates[i] - dates[0]) / 365);
                }
                return sum;
            }
        };
        // The guess defaults to 0.1. The lower bound sits just above -1 so that 1 + rate stays
        // positive inside Math.pow.
        return answer(Finance.root(npv, number(2, 0.1), 1e-9 - 1));
    }
}
