package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.analysis.UnivariateFunction;

/**
 * PRICE: the price per 100 face value of a security with periodic coupons.
 */
public class PriceFunction extends CalculatedFunction {

    public PriceFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double yield = number(3);
        // A negative yield fails the check rather than giving a price.
        check(yield >= 0);
        return answer(price(this).value(yield));
    }

    /**
     * The price as a function of the yield, from the arguments of PRICE or YIELD but the fourth.
     */
    static UnivariateFunction price(CalculatedFunction function) throws Exception {
        // Settlement, maturity, frequency and basis are read from arguments 0, 1, 5 and 6.
        DayCount.Coupons coupons = DayCount.coupons(function, 0, 1, 5, 6);
        double rate = function.number(2);
        double redemption = function.number(4);
        // e.g. rate 0.05 at frequency 2 gives 2.5 per period per 100 face value.
        double coupon = 100 * rate / coupons.frequency;
        check(rate >= 0 && redemption > 0);
        return new UnivariateFunction() {
            @Override
            public double value(double yield) {
                double price;
                // With more than one coupon left, the flows are discounted at compound interest.
                if (coupons.n > 1) {
                    price = flows(coupons, rate, yield, redemption)[0];
                } else {
                    // With one coupon left, Excel discounts at simple interest over the rest of the period.
                    price = (coupon + redemption) / (1 + coupons.dsc / coupons.e * yield / coupons.frequency);
                }
                // Less the interest accrued since the previous coupon.
                return price - coupon * coupons.a / coupons.e;
            }
        };
    }

    /**
     * The present value of the coupons and redemption, and its sum weighted by their periods from
     * settlement.
     */
    static double[] flows(DayCount.Coupons coupons, double rate, double yield, double redemption) {
        double coupon = 100 * rate / coupons.frequency;
        // The part of a period from settlement to the next coupon.
        double toNext = coupons.dsc / coupons.e;
        double pv = 0;
        double weighted = 0;
        for (int k = 0; k < coupons.n; k++) {
            // Only the last flow carries the redemption.
            double flow = k == coupons.n - 1 ? coupon + redemption : coupon;
            // Flow k is discounted over k + toNext periods; e.g. with toNext 0.5, the second
            // coupon is discounted over 1.5 periods.
            double value = flow / Math.pow(1 + yield / coupons.frequency, k + toNext);
            pv += value;
            // Each present value is weighted by its periods from settlement, as a duration needs.
            weighted += (k + toNext) * value;
        }
        return new double[] {pv, weighted};
    }
}
