package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SUMIF: the sum of the numbers of the sum range (or the range) where the range meets the
 * criterion.
 */
public class SumIfFunction extends CriteriaFunction {

    public SumIfFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // 9 is the SUBTOTAL function number that Aggregates.of takes for the sum.
        return aggregateIf(9);
    }
}
