/*
 * FINV uses a Commons Math F distribution, built with no random generator and an inverse accuracy
 * of 1e-14, from a probability and two degrees of freedom read through Stats.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.distribution.FDistribution;

/**
 * FINV: the x whose right-tailed F probability is the probability given.
 */
public class FInvFunction extends CalculatedFunction {

    public FInvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double probability = Stats.probability(this, 0);
        double degreesFreedom1 = Stats.degrees(this, 1);
        double degreesFreedom2 = Stats.degrees(this, 2);
        // FINV takes a right-tail probability but the inverse works on the left-tail cumulative
        // probability, so a probability of 0.05 is looked up as 0.95.
        return answer(new FDistribution(null, degreesFreedom1, degreesFreedom2, 1e-14)
                .inverseCumulativeProbability(1 - probability));
    }
}
