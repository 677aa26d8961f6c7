package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FVSCHEDULE: the future value of a principal after a series of interest rates.
 */
public class FvScheduleFunction extends CalculatedFunction {

    public FvScheduleFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double value = number(0);
        // Rates compound in order; an empty schedule returns the principal. For example, 1000 with
        // 0.1 and 0.2 gives 1320.
        for (double rate : Finance.numbers(values(1))) {
            value *= 1 + rate;
        }
        return answer(value);
    }
}
