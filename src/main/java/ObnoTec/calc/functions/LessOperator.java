/*
 * Builds the < node from parsed arguments or from two operands, and leaves the work to the
 * comparison of OperatorNode, supplying only holds.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * The &lt; operator, in Excel's order of values.
 */
public class LessOperator extends OperatorNode {

    public LessOperator(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    public LessOperator(Object left, Object right) {
        super("LESS_OPERATOR", left, right);
    }

    @Override
    protected boolean holds(int order) {
        // Only a strictly negative order passes, so equal values (order 0) give false.
        return order < 0;
    }

    @Override
    protected DataValue apply(DataValue[] operands) {
        return comparison(operands);
    }
}
