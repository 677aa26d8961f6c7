/*
 * CONFIDENCE multiplies the quantile of Stats.NORMAL at 1 - alpha / 2 by the standard deviation,
 * then divides by the square root of the sample size.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CONFIDENCE: half the width of the normal confidence interval for a mean.
 */
public class ConfidenceFunction extends CalculatedFunction {

    public ConfidenceFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double alpha = number(0);
        double standardDev = number(1);
        double size = Stats.whole(this, 2, 1);
        check(alpha > 0 && alpha < 1 && standardDev > 0);
        // Alpha 0.05 asks for the 0.975 quantile. With a size of 100, that quantile times the
        // deviation is divided by 10.
        return answer(Stats.NORMAL.inverseCumulativeProbability(1 - alpha / 2) * standardDev / Math.sqrt(size));
    }
}
