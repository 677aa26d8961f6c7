/*
 * GAMMADIST builds a Commons Math gamma distribution from the shape alpha and the scale beta, and
 * returns its density or, for any nonzero flag, its cumulative probability at x.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.distribution.GammaDistribution;

/**
 * GAMMADIST: the gamma distribution's density or cumulative probability at x.
 */
public class GammaDistFunction extends CalculatedFunction {

    public GammaDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double x = number(0);
        double alpha = number(1);
        double beta = number(2);
        boolean cumulative = number(3) != 0;
        check(x >= 0 && alpha > 0 && beta > 0);
        // With alpha 1 and beta 2 this is the exponential distribution with mean 2, so the
        // cumulative value at x = 2 is 1 - e^-1, about 0.632.
        GammaDistribution distribution = new GammaDistribution(null, alpha, beta);
        return answer(cumulative ? distribution.cumulativeProbability(x) : distribution.density(x));
    }
}
