package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * BESSELK: the modified Bessel function Kn(x) for x > 0 and whole n >= 0, as the integral of
 * exp(-x cosh t) cosh(n t) over t >= 0 by the trapezoidal rule.
 */
public class BesselKFunction extends CalculatedFunction {

    public BesselKFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double x = number(0);
        // The order is truncated toward zero by the cast.
        double n = (long) number(1);
        double sum = 0;
        double term;
        if (x <= 0 || n < 0) {
            return new ErrorValue("x must be positive and the order not negative", "#NUM!");
        }
        // The step shrinks as x and n grow and the integrand narrows. x = 1 with n = 0 gives step
        // 0.25, and x = 16 gives 0.0625.
        double step = 0.25 / Math.max(1, Math.pow(x * x + n * n, 0.25));
        double t = 0;
        // The sum runs past the integrand's peak, where x sinh t reaches n, until a term is negligible.
        do {
            // cosh(n t) exp(-x cosh t) as a sum of exponentials, so that no factor overflows alone.
            term = (Math.exp(n * t - x * Math.cosh(t)) + Math.exp(-n * t - x * Math.cosh(t))) / 2;
            // The trapezoidal rule weighs the point at t = 0 by one half.
            sum += t == 0 ? term / 2 : term;
            t += step;
        } while (term > 1e-18 * sum || x * Math.sinh(t) < n);
        // Multiplying the sum of the weighted samples by the step gives the trapezoidal integral.
        return answer(sum * step);
    }
}
