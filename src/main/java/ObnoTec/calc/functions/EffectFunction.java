package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * EFFECT: the effective annual interest rate of a nominal rate compounded some times a year.
 */
public class EffectFunction extends CalculatedFunction {

    public EffectFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double rate = number(0);
        // The count is truncated, so 4.7 compounds 4 times.
        double periods = Math.floor(number(1));
        check(rate > 0 && periods >= 1);
        // For example, 0.12 compounded 12 times gives 1.01^12 - 1, about 0.1268.
        return answer(Math.pow(1 + rate / periods, periods) - 1);
    }
}
