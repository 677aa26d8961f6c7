package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MDURATION: the modified duration in years of a security with periodic coupons.
 */
public class MDurationFunction extends CalculatedFunction {

    public MDurationFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double duration = DurationFunction.duration(this);
        // Argument 3 is the yield. Example: duration 4, yield 0.08 and frequency 2 give 4 / 1.04,
        // about 3.846.
        return answer(duration / (1 + number(3) / DayCount.frequency(this, 4)));
    }
}
