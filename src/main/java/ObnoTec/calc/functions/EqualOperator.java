/*
 * The = operator: a node that compares its two operands through OperatorNode's comparison, with
 * text matched regardless of case, and uses holds to decide which comparison orders count as true.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * The = operator; text is compared without regard to case.
 */
public class EqualOperator extends OperatorNode {

    public EqualOperator(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    public EqualOperator(Object left, Object right) {
        super("EQUAL_OPERATOR", left, right);
    }

    @Override
    protected boolean holds(int order) {
        // Only an order of 0, meaning equal operands, makes the result true.
        return order == 0;
    }

    @Override
    protected DataValue apply(DataValue[] operands) {
        return comparison(operands);
    }
}
