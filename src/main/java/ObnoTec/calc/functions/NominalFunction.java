package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * NOMINAL: the nominal annual interest rate of an effective rate compounded some times a year.
 */
public class NominalFunction extends CalculatedFunction {

    public NominalFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double rate = number(0);
        // Fractional compounding counts are truncated, and counts below one are rejected.
        double periods = Math.floor(number(1));
        check(rate > 0 && periods >= 1);
        // Example: rate 0.1 with 2 periods gives 2 * (sqrt(1.1) - 1), about 0.0976.
        return answer(periods * (Math.pow(1 + rate, 1 / periods) - 1));
    }
}
