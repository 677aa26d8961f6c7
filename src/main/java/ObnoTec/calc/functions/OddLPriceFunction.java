package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import java.time.LocalDate;

/**
 * ODDLPRICE: the price per 100 face value of a security with an odd last period.
 */
public class OddLPriceFunction extends CalculatedFunction {

    public OddLPriceFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double[] t = terms(this);
        double yield = number(4);
        check(yield >= 0);
        return answer(t[0] / (1 + t[2] * yield) - t[1]);
    }

    /**
     * From the arguments of ODDLPRICE or ODDLYIELD but the fifth: the redemption with the coupons of
     * the odd last period, the accrued interest, and the years from settlement to maturity in it.
     */
    static double[] terms(CalculatedFunction f) throws Exception {
        LocalDate settlement = DayCount.date(f, 0), maturity = DayCount.date(f, 1), last = DayCount.date(f, 2);
        double rate = f.number(3), redemption = f.number(5);
        int frequency = DayCount.frequency(f, 6), basis = DayCount.basis(f, 7);
        check(rate >= 0 && redemption > 0 && last.isBefore(settlement) && settlement.isBefore(maturity));
        double coupon = 100 * rate / frequency;
        return new double[] {redemption + coupon * DayCount.periods(last, last, maturity, frequency, basis),
            coupon * DayCount.periods(last, last, settlement, frequency, basis),
            DayCount.periods(last, settlement, maturity, frequency, basis) / frequency};
    }
}
