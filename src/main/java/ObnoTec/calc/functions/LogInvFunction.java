/*
 * Turns a probability into the lognormal x by taking the standard normal quantile, scaling it by
 * the deviation, shifting it by the mean and exponentiating the result.
 */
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
        double probability = number(0);
        double mean = number(1);
        double standardDev = number(2);
        // A probability of 0 or 1 would have an infinite quantile.
        check(probability > 0 && probability < 1 && standardDev > 0);
        // A probability of 0.5 gives quantile 0, so the answer is e^mean.
        return answer(Math.exp(mean + standardDev * Stats.NORMAL.inverseCumulativeProbability(probability)));
    }
}
