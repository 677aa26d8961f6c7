package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import java.time.LocalDate;

/**
 * ACCRINT: the interest a coupon security has accrued to settlement from issue (or first coupon).
 */
public class AccrIntFunction extends CalculatedFunction {

    public AccrIntFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        setLabel("0.00");
        LocalDate issue = DayCount.date(this, 0);
        LocalDate first = DayCount.date(this, 1);
        LocalDate settlement = DayCount.date(this, 2);
        double rate = number(3);
        double par = number(4);
        int frequency = DayCount.frequency(this, 5);
        int basis = DayCount.basis(this, 6);
        // Rate and par must be positive and issue strictly before settlement.
        check(rate > 0 && par > 0 && issue.isBefore(settlement));
        // A calc_method of FALSE (0) accrues from the first coupon once settlement is past it.
        LocalDate from = settlement.isAfter(first) && isGiven(7) && number(7) == 0 ? first : issue;
        // Par 1000, rate 0.1 and frequency 2 give 50 for each coupon period counted.
        return answer(par * rate / frequency * DayCount.periods(first, from, settlement, frequency, basis));
    }
}
