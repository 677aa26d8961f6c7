package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.special.Gamma;

/**
 * CHIDIST: the right-tailed probability of the chi-squared distribution.
 */
public class ChiDistFunction extends CalculatedFunction {

    public ChiDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double x = number(0);
        double degreesFreedom = Stats.degrees(this, 1);
        // x must be zero or more; chi-squared has no values below zero. Example: x 3.84 with 1
        // degree gives about 0.05.
        check(x >= 0);
        // The right tail of chi-squared is the regularized upper incomplete gamma Q(df / 2, x / 2).
        return answer(Gamma.regularizedGammaQ(degreesFreedom / 2, x / 2));
    }
}
