package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * VDB: the declining balance depreciation between two periods, switching to straight-line.
 */
public class VdbFunction extends CalculatedFunction {

    public VdbFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        setLabel("0.00");
        double cost = number(0);
        double salvage = number(1);
        double life = number(2);
        double start = number(3);
        double end = number(4);
        // Switching is turned off only when the seventh argument is given and nonzero.
        boolean noSwitch = isGiven(6) && number(6) != 0;
        return answer(depreciation(cost, salvage, life, start, end, number(5, 2), noSwitch));
    }

    /**
     * The depreciation from start to end; a part of a period counts in proportion.
     */
    static double depreciation(double cost, double salvage, double life, double start, double end, double factor,
            boolean noSwitch) throws ErrorResult {
        check(cost >= 0 && salvage >= 0 && life > 0 && factor > 0 && start >= 0 && start <= end
                && end <= life);
        double book = cost;
        double sum = 0;
        // Periods before start still run, because they lower the book value that later periods
        // start from. For example, with start 1.5 and end 3, period 1 counts half and period 2
        // counts whole.
        for (int period = 0; period < end; period++) {
            // Declining balance, never taking the book value below salvage.
            double depreciation = Math.min(book * factor / life, book - salvage);
            // Switch to straight-line over the remaining life once that depreciates more.
            if (!noSwitch) {
                // The remaining life is held at 1 or more, so a fractional last period never
                // divides by less than 1.
                depreciation = Math.max(depreciation, (book - salvage) / Math.max(life - period, 1));
            }
            // A book value already below salvage would give a negative amount; it is clamped to 0.
            depreciation = Math.max(depreciation, 0);
            // Only the part of the period between start and end counts.
            sum += depreciation * Math.max(0, Math.min(period + 1, end) - Math.max(period, start));
            book -= depreciation;
        }
        return sum;
    }
}
