package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * The ^ operator: the first number raised to the second; 0^0 and a negative number raised to a fraction give #NUM!.
 */
public class PowerOperator extends OperatorNode {

    public PowerOperator(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue apply(DataValue[] operands) {
        return numeric(operands, x -> x[0] == 0 && x[1] == 0 ? Double.NaN : Math.pow(x[0], x[1]));
    }
}
