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
    protected double compute(double[] numbers) {
        double base = numbers[0];
        double exponent = numbers[1];
        // Math.pow gives 1 for 0^0, where Excel gives #NUM!
        if (base == 0 && exponent == 0) {
            return Double.NaN;
        }
        // Math.pow gives NaN for a negative base with a fractional exponent, e.g. (-8)^(1/3). It
        // gives infinity for 0^-1 or an overflow. numeric() turns both into #NUM!.
        return Math.pow(base, exponent);
    }

    @Override
    protected DataValue apply(DataValue[] operands) {
        return numeric(operands);
    }
}
