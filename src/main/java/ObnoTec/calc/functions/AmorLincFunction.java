package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import java.time.LocalDate;

/**
 * AMORLINC: the linear depreciation of an asset in one accounting period, the first prorated.
 */
public class AmorLincFunction extends CalculatedFunction {

    public AmorLincFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        setLabel("0.00");
        double[] a = arguments(this);
        double cost = a[0], rate = a[4], depreciation = cost * rate * a[1], rest = cost - a[2];
        for (int period = 0; period < a[3]; period++) {
            rest -= depreciation;
            depreciation = cost * rate;
        }
        return answer(Math.max(0, Math.min(depreciation, rest)));
    }

    /**
     * The arguments of AMORLINC and AMORDEGRC: cost, the years of the first period, salvage,
     * period and rate.
     */
    static double[] arguments(CalculatedFunction f) throws Exception {
        double cost = f.number(0), salvage = f.number(3), period = f.number(4), rate = f.number(5);
        LocalDate purchase = DayCount.date(f, 1), firstEnd = DayCount.date(f, 2);
        int basis = DayCount.basis(f, 6);
        check(basis != 2 && salvage >= 0 && salvage <= cost && period >= 0 && rate > 0
                && !firstEnd.isBefore(purchase));
        return new double[] {cost, DayCount.yearFrac(purchase, firstEnd, basis), salvage, Math.floor(period), rate};
    }
}
