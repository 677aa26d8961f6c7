package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * STEYX: the standard error of the y predicted by the linear regression of y on x.
 */
public class SteyxFunction extends CalculatedFunction {

    public SteyxFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // At least 3 pairs are needed, since the mean square error divides the residual sum of
        // squares by n - 2.
        return answer(Math.sqrt(Stats.regression(this, 3).getMeanSquareError()), "#DIV/0!");
    }
}
