package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * The - operator between two operands: the difference.
 */
public class SubtractOperator extends OperatorNode {

    public SubtractOperator(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue apply(DataValue[] operands) {
        return numeric(operands, x -> x[0] - x[1]);
    }
}
