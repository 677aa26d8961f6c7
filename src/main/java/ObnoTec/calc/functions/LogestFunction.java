package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * LOGEST: the exponential curve b * m^x fitted to the known y's, as an array with optional
 * statistics.
 */
public class LogestFunction extends CalculatedFunction {

    public LogestFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Statistics come only when the fourth argument is given and nonzero. LINEST differs only
        // by passing false here.
        return new LeastSquares(this, true, 2).estimate(isGiven(3) && number(3) != 0);
    }
}
