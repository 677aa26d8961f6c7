/*
 * CHIINV turns the right-tail probability it is given into a left-tail one, then asks the
 * chi-squared inverse CDF for the matching x.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.distribution.ChiSquaredDistribution;

/**
 * CHIINV: the x whose right-tailed chi-squared probability is the probability given.
 */
public class ChiInvFunction extends CalculatedFunction {

    public ChiInvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double probability = Stats.probability(this, 0);
        double degreesFreedom = Stats.degrees(this, 1);
        // Probability 0.05 with 1 degree of freedom asks for the 0.95 quantile, about 3.84. The
        // 1e-14 is the absolute accuracy the inverse is solved to.
        return answer(new ChiSquaredDistribution(null, degreesFreedom, 1e-14)
                .inverseCumulativeProbability(1 - probability));
    }
}
