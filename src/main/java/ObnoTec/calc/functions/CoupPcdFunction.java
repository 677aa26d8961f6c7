package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COUPPCD: the coupon date on or before settlement.
 */
public class CoupPcdFunction extends CalculatedFunction {

    public CoupPcdFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Same coupon computation as COUPNCD, but returning the previous date, converted to a
        // serial and labelled with a month/day/year format.
        setLabel("M/d/yyyy");
        return answer(DayCount.serial(DayCount.coupons(this, 0, 1, 2, 3).previous));
    }
}
