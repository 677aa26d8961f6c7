package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * LOGNORMDIST: the cumulative lognormal distribution at x, ln x being normal with the mean and
 * deviation.
 */
public class LogNormDistFunction extends CalculatedFunction {

    public LogNormDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double x = number(0);
        double mean = number(1);
        double standardDev = number(2);
        // The logarithm needs x above zero, and the division needs a positive deviation.
        check(x > 0 && standardDev > 0);
        // Example: x = exp(mean) gives a standard score of 0 and so 0.5.
        return answer(Stats.NORMAL.cumulativeProbability((Math.log(x) - mean) / standardDev));
    }
}
