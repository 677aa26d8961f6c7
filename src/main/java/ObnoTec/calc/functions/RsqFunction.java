package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * RSQ: the square of the correlation of the known y's and x's.
 */
public class RsqFunction extends CalculatedFunction {

    public RsqFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Argument 0 is y and argument 1 is x, with at least 2 pairs. The "#DIV/0!" passed to
        // answer covers the undefined R-square, such as when all x are equal.
        return answer(Stats.regression(this, 2).getRSquare(), "#DIV/0!");
    }
}
