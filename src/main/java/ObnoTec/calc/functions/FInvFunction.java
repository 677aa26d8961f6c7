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
        double p = Stats.probability(this, 0), df1 = Stats.degrees(this, 1), df2 = Stats.degrees(this, 2);
        return answer(new FDistribution(null, df1, df2, 1e-14).inverseCumulativeProbability(1 - p));
    }
}
