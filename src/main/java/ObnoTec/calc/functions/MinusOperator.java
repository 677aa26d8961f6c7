/*
 * Negates its one operand, supplying only compute for the numeric path of OperatorNode and leaving
 * the rest of evaluation to it.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * The - sign before one operand: its negation.
 */
public class MinusOperator extends OperatorNode {

    public MinusOperator(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected double compute(double[] numbers) {
        // Only index 0 is read, as the sign has one operand.
        return -numbers[0];
    }

    @Override
    protected DataValue apply(DataValue[] operands) {
        return numeric(operands);
    }
}
