/*
 * CRITBINOM reads the trials, success probability and alpha, then asks the binomial inverse CDF
 * for the smallest success count whose cumulative probability reaches alpha.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.distribution.BinomialDistribution;

/**
 * CRITBINOM: the smallest number of successes whose cumulative binomial probability reaches alpha.
 */
public class CritBinomFunction extends CalculatedFunction {

    public CritBinomFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        int trials = Stats.whole(this, 0, 0);
        double probability = Stats.probability(this, 1);
        double alpha = Stats.probability(this, 2);
        // Six trials at 0.5 with alpha 0.75: P(X<=3) is 42/64 and P(X<=4) is 57/64, so the answer
        // is 4.
        return answer(new BinomialDistribution(null, trials, probability).inverseCumulativeProbability(alpha));
    }
}
