package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import java.time.LocalDate;

/**
 * TBILLPRICE: the price per 100 face value of a Treasury bill.
 */
public class TBillPriceFunction extends CalculatedFunction {

    public TBillPriceFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double days = days(this);
        return answer(price(number(2), days));
    }

    /**
     * The days from settlement to maturity, at most a year, of a Treasury bill whose third argument
     * must be positive.
     */
    static double days(CalculatedFunction function) throws Exception {
        LocalDate settlement = DayCount.date(function, 0);
        LocalDate maturity = DayCount.date(function, 1);
        // Settlement must be strictly before maturity, and maturity no more than one calendar year
        // later.
        check(settlement.isBefore(maturity) && !maturity.isAfter(settlement.plusYears(1))
                && function.number(2) > 0);
        return DayCount.days(settlement, maturity, 1);
    }

    static double price(double discount, double days) {
        // Example: discount 0.09 over 90 days gives 100 * (1 - 0.09 * 90 / 360) = 97.75.
        return 100 * (1 - discount * days / 360);
    }

    /**
     * The yield of a bill bought at that price, counted in years of that many days.
     */
    static double yield(double price, double days, double year) {
        // Example: price 97.75 over 90 days in a 360-day year gives 2.25 / 97.75 * 4, about
        // 0.0921.
        return (100 - price) / price * year / days;
    }
}
