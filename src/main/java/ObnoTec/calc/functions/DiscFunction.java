package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import java.time.LocalDate;

/**
 * DISC: the discount rate of a security.
 */
public class DiscFunction extends CalculatedFunction {

    public DiscFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double years = years(this);
        // The discount is taken from redemption: price 95, redemption 100 over half a year gives
        // 0.05 / 0.5 = 0.1.
        return answer((number(3) - number(2)) / number(3) / years);
    }

    /**
     * The years from settlement to maturity of DISC, INTRATE, PRICEDISC, RECEIVED and YIELDDISC,
     * whose third and fourth arguments must be positive.
     */
    static double years(CalculatedFunction function) throws Exception {
        LocalDate settlement = DayCount.date(function, 0);
        LocalDate maturity = DayCount.date(function, 1);
        int basis = DayCount.basis(function, 4);
        // Positive third and fourth arguments keep the callers' divisions by them from being by
        // zero.
        check(settlement.isBefore(maturity) && function.number(2) > 0 && function.number(3) > 0);
        return DayCount.yearFrac(settlement, maturity, basis);
    }
}
