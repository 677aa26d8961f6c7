package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * LINEST: the least-squares line (or plane) through the known y's, as an array with optional
 * statistics.
 */
public class LinestFunction extends CalculatedFunction {

    public LinestFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Statistics come only when the fourth argument is given and nonzero. LOGEST differs only
        // by passing true here.
        return new LeastSquares(this, false, 2).estimate(isGiven(3) && number(3) != 0);
    }
}
