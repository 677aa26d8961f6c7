/*
 * Computes sum-of-years'-digits depreciation for one period as (cost - salvage) times the
 * remaining life (life - period + 1), divided by the digit sum life * (life + 1) / 2.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SYD: the sum-of-years' digits depreciation of an asset for one period.
 */
public class SydFunction extends CalculatedFunction {

    public SydFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        setLabel("0.00");
        double life = number(2);
        double period = number(3);
        check(life > 0 && period > 0 && period <= life);
        // Cost 1000, salvage 100, life 3: period 1 gives 900 * 3 * 2 / 12 = 450, and period 3
        // gives 150.
        return answer((number(0) - number(1)) * (life - period + 1) * 2 / (life * (life + 1)));
    }
}
