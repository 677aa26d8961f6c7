/*
 * Computes one period's declining-balance depreciation by passing VdbFunction.depreciation the
 * span from period - 1 to period, so period 3 covers 2 to 3.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DDB: the double-declining (or factor) balance depreciation of an asset in one period.
 */
public class DdbFunction extends CalculatedFunction {

    public DdbFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        setLabel("0.00");
        double life = number(2);
        double period = number(3);
        // Periods run from 1 to the life; period 0 or beyond the life fails the check.
        check(period >= 1 && period <= life);
        double cost = number(0);
        double salvage = number(1);
        double factor = number(4, 2);
        return answer(VdbFunction.depreciation(cost, salvage, life, period - 1, period, factor, true));
    }
}
