/*
 * HYPGEOMDIST reads four whole numbers through Stats, checks that they describe a possible draw,
 * and asks a Commons Math hypergeometric distribution for the probability of exactly that many
 * successes.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.distribution.HypergeometricDistribution;

/**
 * HYPGEOMDIST: the hypergeometric probability of that many successes in a sample drawn without
 * replacement.
 */
public class HypGeomDistFunction extends CalculatedFunction {

    public HypGeomDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        int successes = Stats.whole(this, 0, 0);
        int sample = Stats.whole(this, 1, 1);
        int populationSuccesses = Stats.whole(this, 2, 1);
        int population = Stats.whole(this, 3, 1);
        // The successes can't exceed the sample or the population's successes, and can't fall
        // below the sample minus the population's failures: with a population of 10 holding 4
        // successes and a sample of 8, at least 2 successes are forced.
        check(sample <= population && populationSuccesses <= population
                && successes <= Math.min(sample, populationSuccesses)
                && successes >= sample - population + populationSuccesses);
        // The constructor takes the population, its successes, then the sample size; a population
        // of 4 with 2 successes and a sample of 2 gives a probability of 4/6 for 1 success.
        return answer(new HypergeometricDistribution(null, population, populationSuccesses, sample)
                .probability(successes));
    }
}
