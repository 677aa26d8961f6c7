package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.NumberValue;

/**
 * GESTEP: 1 where the number is at least the step (0 if left out), else 0.
 */
public class GeStepFunction extends CalculatedFunction {

    public GeStepFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Equality counts as 1: GESTEP(5, 5) is 1, and the step defaults to 0.
        return new NumberValue(number(0) >= number(1, 0) ? 1 : 0);
    }
}
