package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.StringValue;

/**
 * The &amp; operator: the text of its operands joined, numbers in general form and booleans as
 * TRUE or FALSE; an operand's error where there is one.
 */
public class ConcatenateOperator extends OperatorNode {

    public ConcatenateOperator(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue apply(DataValue[] operands) {
        // The alias is set before the error test, so it is set even when an error is returned.
        setAlias("string");
        ErrorValue error = firstError(operands);
        if (error != null) {
            return error;
        }
        StringBuilder text = new StringBuilder();
        for (DataValue operand : operands) {
            // Each operand is appended by its toString, with no separator. Any error has already
            // been returned above.
            text.append(operand);
        }
        return new StringValue(text.toString());
    }
}
