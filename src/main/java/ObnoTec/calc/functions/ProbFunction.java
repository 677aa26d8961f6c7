package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PROB: the sum of the probabilities of the values between the lower and upper limit (or equal to
 * the lower).
 */
public class ProbFunction extends CalculatedFunction {

    public ProbFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Argument 0 holds the values and argument 1 their probabilities. Pairs with a non-number
        // cell are dropped, and zero pairs are allowed here. With no pairs, total stays 0 and the
        // final check fails.
        double[][] pairs = Stats.pairs(this, 0);
        double lower = number(2);
        // Upper defaults to lower, so without an upper limit only values equal to the lower limit
        // count.
        double upper = number(3, lower);
        double total = 0;
        double sum = 0;
        for (int i = 0; i < pairs[0].length; i++) {
            // Each probability must lie in (0, 1]; a probability of exactly 0 fails as well.
            check(pairs[1][i] > 0 && pairs[1][i] <= 1);
            total += pairs[1][i];
            // Both limits are inclusive. If upper is below lower, nothing matches and the sum is
            // 0.
            sum += pairs[0][i] >= lower && pairs[0][i] <= upper ? pairs[1][i] : 0;
        }
        // The probabilities must add up to 1, within rounding.
        check(Math.abs(total - 1) < 1e-9);
        return answer(sum);
    }
}
