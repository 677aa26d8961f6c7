/*
 * Subtracts the second operand from the first: compute holds the arithmetic, and apply hands the
 * operands to the inherited numeric handling.
 */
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
    protected double compute(double[] numbers) {
        // Order matters: {5, 3} gives 2 while {3, 5} gives -2.
        return numbers[0] - numbers[1];
    }

    @Override
    protected DataValue apply(DataValue[] operands) {
        return numeric(operands);
    }
}
