/*
 * Multiplies the left and right operands, supplying only compute for the numeric path of
 * OperatorNode and leaving the rest of evaluation to it.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * The * operator: the product of two numbers.
 */
public class MultiplyOperator extends OperatorNode {

    public MultiplyOperator(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected double compute(double[] numbers) {
        // Reads index 0 as the left operand and index 1 as the right, so 2 * 3 gives 6.
        return numbers[0] * numbers[1];
    }

    @Override
    protected DataValue apply(DataValue[] operands) {
        return numeric(operands);
    }
}
