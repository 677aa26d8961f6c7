/*
 * Computes straight-line depreciation as (cost - salvage) / life from the first three arguments,
 * formatted with two decimals.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SLN: the straight-line depreciation of an asset for one period.
 */
public class SlnFunction extends CalculatedFunction {

    public SlnFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        setLabel("0.00");
        double life = number(2);
        check(life != 0, "#DIV/0!");
        // Cost 1000, salvage 100 and life 9 give 900 / 9 = 100 per period.
        return answer((number(0) - number(1)) / life);
    }
}
