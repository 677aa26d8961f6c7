/*
 * GAMMAINV inverts the cumulative gamma distribution with shape alpha and scale beta, reading the
 * probability through Stats.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.distribution.GammaDistribution;

/**
 * GAMMAINV: the x at which the cumulative gamma distribution reaches the probability.
 */
public class GammaInvFunction extends CalculatedFunction {

    public GammaInvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double probability = Stats.probability(this, 0);
        double alpha = number(1);
        double beta = number(2);
        check(alpha > 0 && beta > 0);
        // The inverse is searched to an accuracy of 1e-14; with alpha 1 and beta 2, a probability
        // of 0.632 gives x near 2.
        return answer(new GammaDistribution(null, alpha, beta, 1e-14).inverseCumulativeProbability(probability));
    }
}
