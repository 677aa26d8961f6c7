/*
 * Returns the TYPE code of the first argument. An array or a range of several cells gives 64
 * before any value is read, a one-cell range is reduced to its value, and the value's class then
 * picks the code.
 */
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
 * TYPE: 1 for a number (or blank), 2 text, 4 a logical value, 16 an error, 64 an array or a
 * range of more than one cell.
 */
public class TypeFunction extends CalculatedFunction {

    public TypeFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        Object argument = argument(0);
        if (argument instanceof ArrayValue
                || argument instanceof RangeValue && !((RangeValue) argument).isSingleCell()) {
            return new NumberValue(64);
        }
        DataValue value;
        // A one-cell range is judged by the value it holds, so a cell holding text gives 2, not
        // 64.
        if (argument instanceof RangeValue) {
            value = ((RangeValue) argument).getSingleValue();
        } else {
            value = (DataValue) argument;
        }
        int type;
        if (value instanceof NumberValue) {
            type = 1;
        } else if (value.isText()) {
            type = 2;
        } else if (value instanceof BooleanValue) {
            type = 4;
        } else if (value instanceof ErrorValue) {
            type = 16;
        } else {
            // Any other value class also gives 64.
            type = 64;
        }
        return new NumberValue(type);
    }
}
