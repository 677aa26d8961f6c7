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
        check(yield >= 0);
        return answer(price(this).value(yield));
    }

    /**
     * The price as a function of the yield, from the arguments of ODDFPRICE or ODDFYIELD but the sixth.
     */
    static UnivariateFunction price(CalculatedFunction f) throws Exception {
        LocalDate settlement = DayCount.date(f, 0), maturity = DayCount.date(f, 1);
        LocalDate issue = DayCount.date(f, 2), first = DayCount.date(f, 3);
        double rate = f.number(4), redemption = f.number(6);
        int frequency = DayCount.frequency(f, 7), basis = DayCount.basis(f, 8);
        check(rate >= 0 && redemption > 0 && issue.isBefore(settlement) && settlement.isBefore(first)
                && first.isBefore(maturity));
        DayCount.Coupons odd = new DayCount.Coupons(settlement, first, frequency, basis);
        int n = new DayCount.Coupons(first, maturity, frequency, basis).n;
        double coupon = 100 * rate / frequency, t = odd.n - 1 + odd.dsc / odd.e;
        double firstCoupon = coupon * DayCount.periods(first, issue, first, frequency, basis);
        double accrued = coupon * DayCount.periods(first, issue, settlement, frequency, basis);
        return yield -> {
            double v = 1 + yield / frequency;
            double price = redemption / Math.pow(v, n + t) + firstCoupon / Math.pow(v, t) - accrued;
            for (int k = 1; k <= n; k++) {
                price += coupon / Math.pow(v, k + t);
            }
            return price;
        };
    }
}
