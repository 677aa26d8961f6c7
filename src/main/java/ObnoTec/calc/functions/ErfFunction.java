package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.NumberValue;
import org.apache.commons.math3.special.Erf;

/**
 * ERF: the error function integrated from 0 to a limit, or between a lower and an upper limit.
 */
public class ErfFunction extends CalculatedFunction {

    public ErfFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // With two limits the result is erf(upper) - erf(lower); neither limit is range-checked.
        return new NumberValue(isGiven(1) ? Erf.erf(number(0), number(1)) : Erf.erf(number(0)));
    }
}
