/*
 * Answers the cumulative beta distribution by rescaling x from its bounds to 0..1 and taking the
 * regularized incomplete beta there, after a #NUM! check of every argument.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.special.Beta;

/**
 * BETADIST: the cumulative beta distribution of x between A and B (by default 0 and 1).
 */
public class BetaDistFunction extends CalculatedFunction {

    public BetaDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double x = number(0);
        double alpha = number(1);
        double beta = number(2);
        double low = number(3, 0);
        double high = number(4, 1);
        check(alpha > 0 && beta > 0 && low < high && x >= low && x <= high);
        // With bounds 2 and 4, x = 3 maps to (3 - 2) / (4 - 2) = 0.5.
        return answer(Beta.regularizedBeta((x - low) / (high - low), alpha, beta));
    }
}
