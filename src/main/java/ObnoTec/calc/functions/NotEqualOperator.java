/*
 * Builds the <> node from parsed arguments or from two operands, leaving evaluation to the
 * comparison of OperatorNode and supplying only holds.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * The &lt;&gt; operator; text is compared without regard to case.
 */
public class NotEqualOperator extends OperatorNode {

    public NotEqualOperator(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    public NotEqualOperator(Object left, Object right) {
        super("NOTEQUAL_OPERATOR", left, right);
    }

    @Override
    protected boolean holds(int order) {
        // Any nonzero order passes, above or below; only equal values (order 0) give false.
        return order != 0;
    }

    @Override
    protected DataValue apply(DataValue[] operands) {
        return comparison(operands);
    }
}
