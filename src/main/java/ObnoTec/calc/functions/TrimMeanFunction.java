package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TRIMMEAN: the mean of the numbers without the given fraction of them, half from each end.
 */
public class TrimMeanFunction extends CalculatedFunction {

    public TrimMeanFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double[] sample = numbers(0);
        double percent = number(1);
        // A percent below 1 keeps 2 * cut below the length, so at least one point remains and the
        // divisor is never zero.
        check(sample.length > 0 && percent >= 0 && percent < 1);
        java.util.Arrays.sort(sample);
        // Excel rounds the number of points left out down to an even number, half from each end.
        int cut = (int) (sample.length * percent) / 2;
        // Example: 10 points at 0.25 give 2.5, truncated to 2, so one point leaves each end.
        double sum = 0;
        for (int i = cut; i < sample.length - cut; i++) {
            sum += sample[i];
        }
        return answer(sum / (sample.length - 2 * cut));
    }
}
