package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * GROWTH: the values of the exponential curve fitted to the known y's at the new x's.
 */
public class GrowthFunction extends CalculatedFunction {

    public GrowthFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        LeastSquares fit = new LeastSquares(this, true, 3);
        // Without new x's the curve is evaluated at the known x's.
        return fit.predict(isGiven(2) ? LeastSquares.grid(this, 2) : fit.knownX);
    }
}
