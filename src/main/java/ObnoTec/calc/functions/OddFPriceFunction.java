package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import java.time.LocalDate;
import org.apache.commons.math3.analysis.UnivariateFunction;

/**
 * ODDFPRICE: the price per 100 face value of a security with an odd first period.
 */
public class OddFPriceFunction extends CalculatedFunction {

    public OddFPriceFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double yield = number(5);
        // Argument 5 is the yield. A negative yield is rejected, but zero is allowed.
        check(yield >= 0);
        // The price curve is shared with ODDFYIELD, so it skips argument 5.
        return answer(price(this).value(yield));
    }

    /**
     * The price as a function of the yield, from the arguments of ODDFPRICE or ODDFYIELD but the sixth.
     */
    static UnivariateFunction price(CalculatedFunction function) throws Exception {
        LocalDate settlement = DayCount.date(function, 0);
        LocalDate maturity = DayCount.date(function, 1);
        LocalDate issue = DayCount.date(function, 2);
        LocalDate first = DayCount.date(function, 3);
        double rate = function.number(4);
        double redemption = function.number(6);
        int frequency = DayCount.frequency(function, 7);
        int basis = DayCount.basis(function, 8);
        // The dates must run strictly in order: issue, then settlement, then first coupon, then
        // maturity.
        check(rate >= 0 && redemption > 0 && issue.isBefore(settlement) && settlement.isBefore(first)
                && first.isBefore(maturity));
        DayCount.Coupons odd = new DayCount.Coupons(settlement, first, frequency, basis);
        // Regular periods are counted from the first coupon to maturity.
        int regular = new DayCount.Coupons(first, maturity, frequency, basis).n;
        double coupon = 100 * rate / frequency;
        // The periods from settlement to the first coupon; the odd first period may span several.
        double toFirst = odd.n - 1 + odd.dsc / odd.e;
        // The first coupon is paid for its whole odd period, from issue.
        double firstCoupon = coupon * DayCount.periods(first, issue, first, frequency, basis);
        // Interest accrued from issue to settlement is later subtracted from the price.
        double accrued = coupon * DayCount.periods(first, issue, settlement, frequency, basis);
        return new UnivariateFunction() {
            @Override
            public double value(double yield) {
                double factor = 1 + yield / frequency;
                // Example: with odd.n 1, dsc 90 and e 180, toFirst is 0.5, so the redemption is
                // discounted over regular + 0.5 periods.
                double price = redemption / Math.pow(factor, regular + toFirst)
                        + firstCoupon / Math.pow(factor, toFirst) - accrued;
                for (int k = 1; k <= regular; k++) {
                    // The k-th regular coupon is discounted k periods past the first coupon.
                    price += coupon / Math.pow(factor, k + toFirst);
                }
                return price;
            }
        };
    }
}
