package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * LOGINV: the x at which the cumulative lognormal distribution reaches the probability.
 */
public class LogInvFunction extends CalculatedFunction {

    public LogInvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double p = number(0), mean = number(1), sd = number(2);
        check(p > 0 && p < 1 && sd > 0);
        return answer(Math.exp(mean + sd * Stats.NORMAL.inverseCumulativeProbability(p)));
    }
}
