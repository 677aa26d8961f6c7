package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * BESSELY: the Bessel function of the second kind Yn(x) for x > 0 and whole n >= 0, from Y0 and
 * Y1 by the upward recurrence.
 */
public class BesselYFunction extends CalculatedFunction {

    public BesselYFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double x = number(0);
        // The order is truncated toward zero by the cast.
        double n = (long) number(1);
        if (x <= 0 || n < 0) {
            return new ErrorValue("x must be positive and the order not negative", "#NUM!");
        }
        double y0 = y(0, x);
        double y1 = y(1, x);
        // The recurrence Y(k+1)(x) = 2k / x Yk(x) - Y(k-1)(x).
        for (int k = 1; k < n; k++) {
            double next = 2 * k / x * y1 - y0;
            y0 = y1;
            y1 = next;
        }
        // For n = 0 and n = 1 the loop does not run, so Y0 or Y1 is answered directly.
        return answer(n == 0 ? y0 : y1);
    }

    /**
     * Y0 or Y1: the power series up to x = 13, the asymptotic expansion beyond.
     */
    private static double y(int n, double x) {
        if (x > 13) {
            // Yn(x) = sqrt(2 / (pi x)) (P sin w + Q cos w) with w = x - (n/2 + 1/4) pi; the terms
            // go to P and Q in turn, with the signs + + - - repeating.
            double p = 0;
            double q = 0;
            double term = 1;
            // Terms stop at k < 2x, or once a term underflows to zero.
            for (int k = 0; k < 2 * x && term != 0; k++) {
                // k = 0 and 1 are added and k = 2 and 3 subtracted. P gets terms 0, -2, 4, ... and
                // Q gets terms 1, -3, 5, ...
                double signed = k % 4 < 2 ? term : -term;
                p += k % 2 == 0 ? signed : 0;
                q += k % 2 == 1 ? signed : 0;
                term *= (4 * n * n - (2 * k + 1) * (2 * k + 1)) / ((k + 1) * 8 * x);
            }
            double w = x - (n / 2.0 + 0.25) * Math.PI;
            return Math.sqrt(2 / (Math.PI * x)) * (p * Math.sin(w) + q * Math.cos(w));
        }
        // Yn(x) = (2 ln(x/2) Jn(x) - sum over k of psi tk) / pi, less 2 / (pi x) for n = 1, where
        // tk = (-x^2/4)^k (x/2)^n / (k! (n+k)!) are the terms of Jn(x) and psi = psi(k+1) + psi(n+k+1),
        // digamma, from Euler's constant.
        double besselJ = 0;
        double psiSum = 0;
        // psi(1) = -γ, so for n = 0 the k = 0 value is -2γ. For n = 1, psi(2) = 1 - γ adds the n.
        double psi = -2 * 0.5772156649015329 + n;
        double term = n == 0 ? 1 : x / 2;
        // The count of 60 terms is fixed. For x up to 13, the terms have shrunk by roughly 60
        // orders of magnitude by then.
        for (int k = 0; k < 60; k++) {
            besselJ += term;
            psiSum += psi * term;
            term *= -x * x / 4 / ((k + 1) * (n + k + 1));
            psi += 1.0 / (k + 1) + 1.0 / (n + k + 1);
        }
        // For n = 1, -2/(pi x) is the whole of the finite sum over k < n.
        return (2 * Math.log(x / 2) * besselJ - psiSum - (n == 1 ? 2 / x : 0)) / Math.PI;
    }
}
