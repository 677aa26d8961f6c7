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
        double[] terms = terms(this);
        double yield = number(4);
        // A negative yield fails the check rather than giving a price.
        check(yield >= 0);
        // The redemption and last coupons are discounted at simple interest over the years left,
        // less the accrued interest; e.g. 100.5 / (1 + 0.5 * 0.04) - 0.25 ≈ 98.28.
        return answer(terms[0] / (1 + terms[2] * yield) - terms[1]);
    }

    /**
     * From the arguments of ODDLPRICE or ODDLYIELD but the fifth: the redemption with the coupons of
     * the odd last period, the accrued interest, and the years from settlement to maturity in it.
     */
    static double[] terms(CalculatedFunction function) throws Exception {
        LocalDate settlement = DayCount.date(function, 0);
        LocalDate maturity = DayCount.date(function, 1);
        LocalDate last = DayCount.date(function, 2);
        double rate = function.number(3);
        double redemption = function.number(5);
        int frequency = DayCount.frequency(function, 6);
        int basis = DayCount.basis(function, 7);
        // The last coupon date must fall strictly before settlement, and settlement strictly
        // before maturity.
        check(rate >= 0 && redemption > 0 && last.isBefore(settlement) && settlement.isBefore(maturity));
        // The coupon per period per 100 face value; e.g. rate 0.06 at frequency 2 gives 3.
        double coupon = 100 * rate / frequency;
        return new double[] {redemption + coupon * DayCount.periods(last, last, maturity, frequency, basis),
                coupon * DayCount.periods(last, last, settlement, frequency, basis),
                DayCount.periods(last, settlement, maturity, frequency, basis) / frequency};
    }
}
