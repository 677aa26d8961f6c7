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
    protected DataValue apply(DataValue[] operands) {
        DataValue result = numeric(operands, x -> x[0] / x[1]);
        if (result instanceof NumberValue || firstError(operands) != null || toNumber(operands[1]) != 0) {
            return result;
        }
        return new ErrorValue("Division by zero", "#DIV/0!");
    }
}
