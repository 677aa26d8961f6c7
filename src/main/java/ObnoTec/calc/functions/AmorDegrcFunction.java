package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * AMORDEGRC: the degressive depreciation of an asset in one accounting period, in whole units.
 */
public class AmorDegrcFunction extends CalculatedFunction {

    public AmorDegrcFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        setLabel("0.00");
        double[] asset = AmorLincFunction.arguments(this);
        // The life in years is the inverse of the rate: a rate of 0.25 gives 4 years and a
        // coefficient of 1.5.
        double life = 1 / asset[4];
        // Lives under 3 years, or strictly between 4 and 5, are refused.
        check(life >= 3 && (life <= 4 || life >= 5));
        // The rate is multiplied by a coefficient of the life: 1.5 up to 4 years, 2 up to 6, 2.5 above.
        double coefficient = 2.5;
        if (life <= 4) {
            coefficient = 1.5;
        } else if (life <= 6) {
            coefficient = 2;
        }
        double rate = asset[4] * coefficient;
        double value = asset[0];
        // The first period is prorated by its part of a year.
        double depreciation = Math.round(value * rate * asset[1]);
        // Period 0 runs no loop and answers the first, prorated amount.
        for (int period = 1; period <= asset[3]; period++) {
            value -= depreciation;
            depreciation = Math.round(value * rate);
            // Each period depreciates the value left after the one before.
            if (value - depreciation < asset[2]) {
                // The period that would pass the salvage takes half the value, later ones nothing.
                depreciation = period == asset[3] ? Math.round(value / 2) : 0;
                break;
            }
        }
        return answer(depreciation);
    }
}
