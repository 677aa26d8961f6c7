package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import java.time.LocalDate;

/**
 * PRICEMAT: the price per 100 face value of a security that pays interest at maturity.
 */
public class PriceMatFunction extends CalculatedFunction {

    public PriceMatFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double[] years = years(this);
        double rate = number(3);
        double yield = number(4);
        check(yield >= 0);
        // e.g. 100 × (1 + 1 × 0.05) / (1 + 0.5 × 0.04) − 100 × 0.5 × 0.05 ≈ 100.44.
        return answer(100 * (1 + years[0] * rate) / (1 + years[2] * yield) - 100 * years[1] * rate);
    }

    /**
     * The years from issue to maturity, issue to settlement and settlement to maturity, from the
     * arguments of PRICEMAT or YIELDMAT.
     */
    static double[] years(CalculatedFunction function) throws Exception {
        LocalDate settlement = DayCount.date(function, 0);
        LocalDate maturity = DayCount.date(function, 1);
        LocalDate issue = DayCount.date(function, 2);
        int basis = DayCount.basis(function, 5);
        // Issue may fall on settlement, but settlement must fall strictly before maturity, and the
        // rate must not be negative.
        check(function.number(3) >= 0 && !issue.isAfter(settlement) && settlement.isBefore(maturity));
        // The three spans are returned in the order issue to maturity, issue to settlement, and
        // settlement to maturity.
        return new double[] {DayCount.yearFrac(issue, maturity, basis), DayCount.yearFrac(issue, settlement, basis),
                DayCount.yearFrac(settlement, maturity, basis)};
    }
}
