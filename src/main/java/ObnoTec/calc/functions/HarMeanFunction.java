package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * HARMEAN: the harmonic mean, the count divided by the sum of the reciprocals.
 */
public class HarMeanFunction extends CalculatedFunction {

    public HarMeanFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double[] sample = Stats.sample(this, 0);
        double sum = 0;
        for (double value : sample) {
            // Zero and negative values fail before any 1 / 0 is taken.
            check(value > 0);
            sum += 1 / value;
        }
        // For example, 1, 2 and 4 give 3 / 1.75, about 1.714.
        return answer(sample.length / sum);
    }
}
