/*
 * The > operator node compares its operands through OperatorNode's comparison, and holds says
 * which comparison orders count as true.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * The &gt; operator, in Excel's order of values.
 */
public class GreaterOperator extends OperatorNode {

    public GreaterOperator(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    public GreaterOperator(Object left, Object right) {
        super("GREATER_OPERATOR", left, right);
    }

    @Override
    protected boolean holds(int order) {
        // Only a positive order, with the left operand above the right, is true; equal operands
        // give false.
        return order > 0;
    }

    @Override
    protected DataValue apply(DataValue[] operands) {
        return comparison(operands);
    }
}
