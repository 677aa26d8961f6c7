/*
 * ACCRINTM multiplies par by rate and by the year fraction from issue to settlement under the
 * day-count basis, labelled with two decimals.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import java.time.LocalDate;

/**
 * ACCRINTM: the interest a security that pays at maturity has accrued from its issue to settlement.
 */
public class AccrIntMFunction extends CalculatedFunction {

    public AccrIntMFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        setLabel("0.00");
        LocalDate issue = DayCount.date(this, 0);
        LocalDate settlement = DayCount.date(this, 1);
        double rate = number(2);
        double par = number(3);
        int basis = DayCount.basis(this, 4);
        // A rate or par of 0 or below, or a settlement that is not after issue, fails the check.
        check(rate > 0 && par > 0 && issue.isBefore(settlement));
        // For example, par 1000 at rate 0.05 over a year fraction of 0.5 gives 25.
        return answer(par * rate * DayCount.yearFrac(issue, settlement, basis));
    }
}
