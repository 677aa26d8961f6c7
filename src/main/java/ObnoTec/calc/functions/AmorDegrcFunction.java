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
        double[] a = AmorLincFunction.arguments(this);
        double life = 1 / a[4];
        check(life >= 3 && (life <= 4 || life >= 5));
        double rate = a[4] * (life <= 4 ? 1.5 : life <= 6 ? 2 : 2.5), value = a[0];
        double depreciation = Math.round(value * rate * a[1]);
        for (int period = 1; period <= a[3]; period++) {
            value -= depreciation;
            depreciation = Math.round(value * rate);
            if (value - depreciation < a[2]) {
                // The period that would pass the salvage takes half the value, later ones nothing.
                depreciation = period == a[3] ? Math.round(value / 2) : 0;
                break;
            }
        }
        return answer(depreciation);
    }
}
