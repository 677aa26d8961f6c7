package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.ArrayValue;
import ObnoTec.calc.formula.BooleanValue;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.NumberValue;
import ObnoTec.calc.formula.RangeValue;

/**
 * N: a number as itself, TRUE as 1, text and anything else as 0; an error passes through.
 */
public class NFunction extends CalculatedFunction {

    public NFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // The raw argument is taken here, so a range or array can be told apart before conversion.
        Object argument = argument(0);
        DataValue value;
        // A range or an array gives its first value.
        if (argument instanceof RangeValue) {
            value = ((RangeValue) argument).getSingleValue();
        } else if (argument instanceof ArrayValue) {
            value = ((ArrayValue) argument).getValues()[0][0];
        } else {
            value = (DataValue) argument;
        }
        if (value instanceof ErrorValue) {
            // An error is returned as it is rather than becoming 0.
            return value;
        }
        // Example: TRUE gives 1, the text "abc" gives 0 and 5 gives 5.
        return new NumberValue(value instanceof NumberValue || value instanceof BooleanValue ? value.getNumber() : 0);
    }
}
