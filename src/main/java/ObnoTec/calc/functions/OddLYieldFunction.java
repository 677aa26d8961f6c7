package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ODDLYIELD: the yield of a security with an odd last period.
 */
public class OddLYieldFunction extends CalculatedFunction {

    public OddLYieldFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double[] t = OddLPriceFunction.terms(this);
        double paid = number(4);
        check(paid > 0);
        paid += t[1];
        return answer((t[0] - paid) / paid / t[2]);
    }
}
