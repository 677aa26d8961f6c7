package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.distribution.TDistribution;

/**
 * TINV: the t whose two-tailed probability in Student's t distribution is the probability given.
 */
public class TInvFunction extends CalculatedFunction {

    public TInvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double probability = number(0);
        double degreesFreedom = Stats.degrees(this, 1);
        // Probability must lie in (0, 1]. For example, 0.05 asks for the 0.975 quantile, and 1
        // gives t = 0.
        check(probability > 0 && probability <= 1);
        // The probability is two-tailed, so half of it lies above t.
        return answer(new TDistribution(null, degreesFreedom, 1e-14).inverseCumulativeProbability(1 - probability / 2));
    }
}
