package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import java.util.Arrays;

/**
 * XIRR: the internal rate of return of cash flows on given dates, found from the guess.
 */
public class XirrFunction extends CalculatedFunction {

    public XirrFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double[] values = Finance.numbers(values(0)), dates = Finance.numbers(values(1));
        check(values.length == dates.length && Arrays.stream(values).max().getAsDouble() > 0
                && Arrays.stream(values).min().getAsDouble() < 0);
        for (int i = 0; i < dates.length; i++) {
            dates[i] = Math.floor(dates[i]);
            check(dates[i] >= dates[0]);
        }
        return answer(Finance.root(rate -> {
            double sum = 0;
            for (int i = 0; i < values.length; i++) {
                sum += values[i] / Math.pow(1 + rate, (dates[i] - dates[0]) / 365);
            }
            return sum;
        }, number(2, 0.1), 1e-9 - 1));
    }
}
