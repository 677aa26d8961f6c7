package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * RRI: the equivalent interest rate for the growth of an investment over some periods.
 */
public class RriFunction extends CalculatedFunction {

    public RriFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double periods = number(0);
        double pv = number(1);
        double fv = number(2);
        // Periods must be positive for the exponent 1 / periods, and pv nonzero for the ratio. For
        // 2 periods, pv 100 and fv 121: 1.21^0.5 - 1 = 0.1.
        check(periods > 0 && pv != 0);
        return answer(Math.pow(fv / pv, 1 / periods) - 1);
    }
}
