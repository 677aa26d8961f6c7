package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DB: the fixed-declining balance depreciation of an asset in one period, the first of the given months.
 */
public class DbFunction extends CalculatedFunction {

    public DbFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        setLabel("0.00");
        double cost = number(0);
        double salvage = number(1);
        double life = number(2);
        double period = Math.floor(number(3));
        double months = Math.floor(number(4, 12));
        // A period past the life is allowed only when the first year is partial, since only then
        // does an extra year hold the remaining months.
        check(cost >= 0 && salvage >= 0 && life > 0 && period >= 1 && months >= 1 && months <= 12
                && period <= life + (months < 12 ? 1 : 0));
        // Excel rounds the rate to three decimals.
        double rate = Math.round((1 - Math.pow(salvage / cost, 1 / life)) * 1000) / 1000.0;
        double total = 0;
        double depreciation = 0;
        // Each year depreciates what the earlier years left, so the loop runs from period 1 and
        // returns the last year's amount.
        for (int p = 1; p <= period; p++) {
            // The first year counts only its months, and the year past the life the rest of them.
            double share = 1;
            if (p == 1) {
                share = months / 12;
            } else if (p > life) {
                // With 3 months and a life of 5, year 1 takes 3/12 of a year's depreciation and
                // year 6 the other 9/12.
                share = (12 - months) / 12;
            }
            depreciation = (cost - total) * rate * share;
            total += depreciation;
        }
        return answer(depreciation);
    }
}
