package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CUMPRINC: the principal paid on a loan between a start and an end period.
 */
public class CumPrincFunction extends CalculatedFunction {

    public CumPrincFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        setLabel("0.00");
        // Index 1 of paid is the principal, already negative; index 0 is the interest.
        return answer(CumIpmtFunction.paid(this)[1]);
    }
}
