/*
 * Computes a Treasury bill's bond-equivalent yield by turning its discount into a price and that
 * price back into a yield over a 365-day year.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TBILLEQ: the bond-equivalent yield of a Treasury bill.
 */
public class TBillEqFunction extends CalculatedFunction {

    public TBillEqFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double days = TBillPriceFunction.days(this);
        // Discount 0.09 over 180 days gives price 95.5 and yield 4.5 / 95.5 * 365 / 180, about
        // 0.0956.
        return answer(TBillPriceFunction.yield(TBillPriceFunction.price(number(2), days), days, 365));
    }
}
