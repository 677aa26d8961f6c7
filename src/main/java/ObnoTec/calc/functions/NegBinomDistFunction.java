/*
 * Reads a failure count, a success count and a probability through the Stats helpers, then answers
 * with the probability mass of the Commons Math Pascal distribution at that failure count.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.distribution.PascalDistribution;

/**
 * NEGBINOMDIST: the probability of that many failures before the given number of successes.
 */
public class NegBinomDistFunction extends CalculatedFunction {

    public NegBinomDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        int failures = Stats.whole(this, 0, 0);
        int successes = Stats.whole(this, 1, 1);
        double probability = Stats.probability(this, 2);
        // The null passes no random generator. With 1 success at probability 0.5, 0 failures gives
        // 0.5.
        return answer(new PascalDistribution(null, successes, probability).probability(failures));
    }
}
