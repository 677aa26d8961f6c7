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
        double p = number(0), df = Stats.degrees(this, 1);
        check(p > 0 && p <= 1);
        return answer(new TDistribution(null, df, 1e-14).inverseCumulativeProbability(1 - p / 2));
    }
}
