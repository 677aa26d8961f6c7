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
        double x = number(0), df1 = Stats.degrees(this, 1), df2 = Stats.degrees(this, 2);
        check(x >= 0);
        return answer(Beta.regularizedBeta(df2 / (df2 + df1 * x), df2 / 2, df1 / 2));
    }
}
