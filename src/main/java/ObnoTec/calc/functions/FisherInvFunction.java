/*
 * FISHERINV needs no range check, because tanh maps every real number into (-1, 1).
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FISHERINV: the inverse of the Fisher transformation, tanh(y).
 */
public class FisherInvFunction extends CalculatedFunction {

    public FisherInvFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // tanh(0.549) gives back about 0.5, undoing FISHER.
        return answer(Math.tanh(number(0)));
    }
}
