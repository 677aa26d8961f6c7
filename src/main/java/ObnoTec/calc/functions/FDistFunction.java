package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.special.Beta;

/**
 * FDIST: the right-tailed probability of the F distribution.
 */
public class FDistFunction extends CalculatedFunction {

    public FDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double x = number(0);
        double degreesFreedom1 = Stats.degrees(this, 1);
        double degreesFreedom2 = Stats.degrees(this, 2);
        // At x = 0 the beta argument is 1, so the whole tail, 1, is returned.
        check(x >= 0);
        // The right tail of F is the regularized incomplete beta I(df2 / (df2 + df1 x); df2 / 2, df1 / 2).
        return answer(Beta.regularizedBeta(degreesFreedom2 / (degreesFreedom2 + degreesFreedom1 * x),
                degreesFreedom2 / 2, degreesFreedom1 / 2));
    }
}
