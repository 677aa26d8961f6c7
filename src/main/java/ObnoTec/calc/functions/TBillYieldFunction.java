/*
 * Computes the yield from the third argument and the day count from TBillPriceFunction.days,
 * passing both with a 360-day year to the shared yield helper.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TBILLYIELD: the yield of a Treasury bill.
 */
public class TBillYieldFunction extends CalculatedFunction {

    public TBillYieldFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double days = TBillPriceFunction.days(this);
        return answer(TBillPriceFunction.yield(number(2), days, 360));
    }
}
