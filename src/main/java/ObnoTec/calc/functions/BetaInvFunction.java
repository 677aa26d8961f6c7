package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.distribution.BetaDistribution;

/**
 * BETAINV: the x between A and B (by default 0 and 1) at which the cumulative beta distribution
 * reaches the probability.
 */
public class BetaInvFunction extends CalculatedFunction {

    public BetaInvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double probability = number(0);
        double alpha = number(1);
        double beta = number(2);
        double low = number(3, 0);
        double high = number(4, 1);
        // A probability of 0 is refused and 1 is allowed. A failed check answers #NUM!.
        check(probability > 0 && probability <= 1 && alpha > 0 && beta > 0 && low < high);
        return answer(low + (high - low)
                * new BetaDistribution(null, alpha, beta, 1e-14).inverseCumulativeProbability(probability));
    }
}
