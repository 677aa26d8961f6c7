/*
 * Computes a quartile by sorting the first argument's numbers and interpolating linearly between
 * the values on either side of rank (n - 1) * quart / 4, where quart is the second argument
 * floored.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * QUARTILE: the quartile of the numbers, interpolated between ranks as (n - 1) * quart / 4.
 */
public class QuartileFunction extends CalculatedFunction {

    public QuartileFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double[] sample = numbers(0);
        double quart = Math.floor(number(1));
        check(sample.length > 0 && quart >= 0 && quart <= 4);
        java.util.Arrays.sort(sample);
        // For {1, 2, 3, 4} and quart 3, rank is 2.25, so the answer is 3 + 0.25 * (4 - 3) = 3.25.
        double rank = (sample.length - 1) * quart / 4;
        int below = (int) rank;
        if (below + 1 < sample.length) {
            return answer(sample[below] + (rank - below) * (sample[below + 1] - sample[below]));
        }
        // Rank lands on the last index when quart is 4 or there is a single number, so that value
        // is returned without interpolation.
        return answer(sample[below]);
    }
}
