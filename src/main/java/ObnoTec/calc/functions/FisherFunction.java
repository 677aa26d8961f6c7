/*
 * FISHER maps x in the open interval (-1, 1) to 0.5 ln((1 + x) / (1 - x)).
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FISHER: the Fisher transformation of x, 0.5 ln((1 + x) / (1 - x)).
 */
public class FisherFunction extends CalculatedFunction {

    public FisherFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double x = number(0);
        // At -1 or 1 the logarithm would be infinite, so both ends are rejected; x = 0.5 gives 0.5
        // ln 3, about 0.549.
        check(x > -1 && x < 1);
        return answer(0.5 * Math.log((1 + x) / (1 - x)));
    }
}
