package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.ArrayValue;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.RangeValue;

/**
 * The union operator (,): since a reference holds one rectangle, the union is given as one row
 * of the values of the first reference and then of the second, each row by row.
 */
public class UnionRange extends RangeOperator {

    public UnionRange(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue apply(RangeValue left, RangeValue right) {
        ArgumentList values = left.resolve(this);
        values.addAll(right.resolve(this));
        // Example: A1:B2 and C1 give one row of five values, in the order A1, B1, A2, B2, C1.
        return new ArrayValue(new DataValue[][] {values.toArray(new DataValue[0])}, 1, values.size());
    }
}
