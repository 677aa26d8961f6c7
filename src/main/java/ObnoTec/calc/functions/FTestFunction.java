/*
 * FTEST compares the sample variances of two number lists by their ratio, using the F distribution
 * with n - 1 degrees of freedom for each list.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.distribution.FDistribution;
import org.apache.commons.math3.stat.StatUtils;

/**
 * FTEST: the two-tailed probability that the variances of the two samples do not differ.
 */
public class FTestFunction extends CalculatedFunction {

    public FTestFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double[] first = numbers(0);
        double[] second = numbers(1);
        // Each list needs at least two values, since the sample variance divides by n - 1.
        check(first.length > 1 && second.length > 1, "#DIV/0!");
        double ratio = StatUtils.variance(first) / StatUtils.variance(second);
        // A zero variance makes the ratio 0, infinite or NaN, and each of these is reported as
        // #DIV/0!.
        check(Double.isFinite(ratio) && ratio > 0, "#DIV/0!");
        double below = new FDistribution(null, first.length - 1, second.length - 1).cumulativeProbability(ratio);
        // The answer is twice the smaller tail: a cumulative value of 0.9 gives 2 × 0.1 = 0.2.
        return answer(2 * Math.min(below, 1 - below));
    }
}
