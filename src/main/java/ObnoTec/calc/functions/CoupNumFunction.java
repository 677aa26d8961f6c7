package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COUPNUM: the number of coupons payable between settlement and maturity.
 */
public class CoupNumFunction extends CalculatedFunction {

    public CoupNumFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Every COUP function makes its own DayCount.coupons call over arguments 0 to 3 and keeps
        // one field.
        return answer(DayCount.coupons(this, 0, 1, 2, 3).n);
    }
}
