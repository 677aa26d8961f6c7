/*
 * The >= operator node compares its operands through OperatorNode's comparison, and holds says
 * which comparison orders count as true.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * The &gt;= operator, in Excel's order of values.
 */
public class GreaterEqualOperator extends OperatorNode {

    public GreaterEqualOperator(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    public GreaterEqualOperator(Object left, Object right) {
        super("GREATEREQ_OPERATOR", left, right);
    }

    @Override
    protected boolean holds(int order) {
        // An order of 0 or above, meaning the left operand is equal to or greater than the right,
        // is true.
        return order >= 0;
    }

    @Override
    protected DataValue apply(DataValue[] operands) {
        return comparison(operands);
    }
}
