/*
 * EXPONDIST takes x, the rate lambda and a cumulative flag, where any nonzero number counts as
 * true.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * EXPONDIST: the exponential distribution's density or cumulative probability at x.
 */
public class ExponDistFunction extends CalculatedFunction {

    public ExponDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double x = number(0);
        double lambda = number(1);
        boolean cumulative = number(2) != 0;
        check(x >= 0 && lambda > 0);
        // expm1 keeps 1 - e^(-lambda x) accurate when lambda x is tiny; for lambda 2 and x 0.5 the
        // density is 2e^-1, about 0.736, and the cumulative value is 1 - e^-1, about 0.632.
        return answer(cumulative ? -Math.expm1(-lambda * x) : lambda * Math.exp(-lambda * x));
    }
}
