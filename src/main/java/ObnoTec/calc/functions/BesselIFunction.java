package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * BESSELI: the modified Bessel function In(x) of whole order n >= 0, by its power series.
 */
public class BesselIFunction extends CalculatedFunction {

    public BesselIFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double x = number(0);
        // The order is truncated toward zero by the cast, so 2.7 gives order 2.
        double n = (long) number(1);
        double term = 1;
        double sum = 0;
        if (n < 0) {
            return new ErrorValue("The order must not be negative", "#NUM!");
        }
        // In(x) = sum over k of (x/2)^(n + 2k) / (k! (n + k)!); the first term is (x/2)^n / n!.
        for (int k = 1; k <= n; k++) {
            // (x/2)^n / n! is built one factor at a time, so neither the power nor the factorial
            // overflows alone.
            term *= x / 2 / k;
        }
        // The sum stops once a term no longer changes it, or once it overflows.
        for (int k = 0; term != 0 && Double.isFinite(sum) && Math.abs(term) >= 1e-17 * Math.abs(sum); k++) {
            sum += term;
            // This is the ratio of term k+1 to term k. With n = 0 and x = 2 the terms are 1, 1,
            // 1/4.
            term *= x * x / 4 / ((k + 1) * (n + k + 1));
        }
        return answer(sum);
    }
}
