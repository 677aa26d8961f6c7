package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SERIESSUM: the power series sum of a(i) * x^(n + i*m) over the coefficients a.
 */
public class SeriesSumFunction extends CalculatedFunction {

    public SeriesSumFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double x = number(0);
        double n = number(1);
        double m = number(2);
        double sum = 0;
        double[] coefficients = numbers(3);
        // The sum of coefficients[i] x^(n + i m).
        for (int i = 0; i < coefficients.length; i++) {
            // For x = 2, n = 1, m = 1 and coefficients {3, 4}: 3 * 2^1 + 4 * 2^2 = 22.
            sum += coefficients[i] * Math.pow(x, n + i * m);
        }
        return answer(sum);
    }
}
