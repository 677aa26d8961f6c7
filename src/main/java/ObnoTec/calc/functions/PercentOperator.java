/*
 * Gives the single operand divided by 100, going through OperatorNode, so arrays and ranges are
 * handled cell by cell.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * The % sign after one operand: the number divided by 100.
 */
public class PercentOperator extends OperatorNode {

    public PercentOperator(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected double compute(double[] numbers) {
        return numbers[0] / 100;
    }

    @Override
    protected DataValue apply(DataValue[] operands) {
        // numeric() passes an operand's error on and gives #VALUE! for a non-number before
        // compute() runs.
        return numeric(operands);
    }
}
