package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COUPDAYSNC: the days from settlement to the next coupon date.
 */
public class CoupDaysNcFunction extends CalculatedFunction {

    public CoupDaysNcFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Every COUP function makes its own DayCount.coupons call over arguments 0 to 3 and keeps
        // one field.
        return answer(DayCount.coupons(this, 0, 1, 2, 3).dsc);
    }
}
