package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.NumberValue;

/**
 * The / operator: the quotient of two numbers; #DIV/0! for a divisor of 0.
 */
public class DivideOperator extends OperatorNode {

    public DivideOperator(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected double compute(double[] numbers) {
        // Double division: a divisor of 0 gives an infinity or NaN, not an exception.
        return numbers[0] / numbers[1];
    }

    @Override
    protected DataValue apply(DataValue[] operands) {
        DataValue result = numeric(operands);
        // With a divisor of 0 the answer is #DIV/0!, unless an operand is an error
        if (result instanceof NumberValue || firstError(operands) != null || toNumber(operands[1]) != 0) {
            // Numbers pass through, and so do error operands and failures with a nonzero divisor.
            return result;
        }
        return new ErrorValue("Division by zero", "#DIV/0!");
    }
}
