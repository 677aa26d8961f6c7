/*
 * Answers a binomial probability: it reads the success and trial counts and the success
 * probability through shared Stats readers, then asks a commons-math BinomialDistribution for the
 * point or cumulative value.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.distribution.BinomialDistribution;

/**
 * BINOMDIST: the binomial probability of that number of successes in the trials, or of at most
 * that many.
 */
public class BinomDistFunction extends CalculatedFunction {

    public BinomDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        int successes = Stats.whole(this, 0, 0);
        int trials = Stats.whole(this, 1, 0);
        double probability = Stats.probability(this, 2);
        // Any nonzero fourth argument selects the cumulative answer, including TRUE, which
        // number() reads as 1.
        boolean cumulative = number(3) != 0;
        // More successes than trials give #NUM!.
        check(successes <= trials);
        BinomialDistribution distribution = new BinomialDistribution(null, trials, probability);
        return answer(cumulative ? distribution.cumulativeProbability(successes) : distribution.probability(successes));
    }
}
