/*
 * COUPNCD takes the next coupon date from DayCount.coupons, called on arguments 0 to 3, and
 * returns it as a serial number labelled with a month/day/year format.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COUPNCD: the next coupon date after settlement.
 */
public class CoupNcdFunction extends CalculatedFunction {

    public CoupNcdFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        setLabel("M/d/yyyy");
        return answer(DayCount.serial(DayCount.coupons(this, 0, 1, 2, 3).next));
    }
}
