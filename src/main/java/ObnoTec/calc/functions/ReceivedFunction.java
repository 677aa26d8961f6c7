package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * RECEIVED: the amount received at maturity for a fully invested security.
 */
public class ReceivedFunction extends CalculatedFunction {

    public ReceivedFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        setLabel("0.00");
        double years = DiscFunction.years(this);
        // The investment is this share of the amount received.
        double rest = 1 - number(3) * years;
        // The product of argument 3 and years must stay below 1, or the divisor is zero or
        // negative. For 1000 invested, 0.05 and 0.5 years, rest is 0.975 and the answer is about
        // 1025.64.
        check(rest > 0);
        return answer(number(2) / rest);
    }
}
