package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FormulaNode;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.RangeValue;

/**
 * The base of the reference operators (range, intersection, union): both operands must be
 * references; an operand's error is the answer, and another operand gives #VALUE!.
 */
public abstract class RangeOperator extends FormulaNode {

    protected RangeOperator(ArgumentList arguments, FunctionToken token) {
        setArguments(arguments);
        setToken(token);
    }

    /**
     * The operator's answer for two references.
     */
    protected abstract DataValue apply(RangeValue left, RangeValue right) throws Exception;

    @Override
    public Object evaluate() throws Exception {
        // The count is checked before values 0 and 1 are read.
        checkParamCount();
        // The label is set before any return, so error answers carry it too.
        setLabel("General");
        DataValue left = getArguments().getValue(0);
        DataValue right = getArguments().getValue(1);
        // Left is tested first, so when both operands are errors the left one is returned.
        if (left instanceof ErrorValue) {
            return left;
        } else if (right instanceof ErrorValue) {
            return right;
        } else if (!(left instanceof RangeValue) || !(right instanceof RangeValue)) {
            return new ErrorValue("Wrong type of argument/operand!", "#VALUE!");
        }
        // Apply is only reached when both operands are references.
        return apply((RangeValue) left, (RangeValue) right);
    }
}
