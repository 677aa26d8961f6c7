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
        double[] asset = arguments(this);
        double cost = asset[0];
        double rate = asset[4];
        // The first period is prorated by its part of a year; rest is what remains above the salvage.
        double depreciation = cost * rate * asset[1];
        double rest = cost - asset[2];
        // Cost 1000, salvage 100, rate 0.3 and half a first year: period 0 gives 150, periods 1
        // and 2 give 300, period 3 only the 150 left, and period 4 gives 0.
        for (int period = 0; period < asset[3]; period++) {
            rest -= depreciation;
            depreciation = cost * rate;
        }
        // Once the rest is used up, it goes negative and the answer is held at 0.
        return answer(Math.max(0, Math.min(depreciation, rest)));
    }

    /**
     * The arguments of AMORLINC and AMORDEGRC: cost, the years of the first period, salvage,
     * period and rate.
     */
    static double[] arguments(CalculatedFunction function) throws Exception {
        double cost = function.number(0);
        double salvage = function.number(3);
        double period = function.number(4);
        double rate = function.number(5);
        LocalDate purchase = DayCount.date(function, 1);
        LocalDate firstEnd = DayCount.date(function, 2);
        int basis = DayCount.basis(function, 6);
        // Excel does not take the actual/360 basis here.
        check(basis != 2 && salvage >= 0 && salvage <= cost && period >= 0 && rate > 0
                && !firstEnd.isBefore(purchase));
        // The index order is fixed: cost, first-period years, salvage, period floored (2.7 becomes
        // 2), rate.
        return new double[] {cost, DayCount.yearFrac(purchase, firstEnd, basis), salvage, Math.floor(period), rate};
    }
}
