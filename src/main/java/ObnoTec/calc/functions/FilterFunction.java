/*
 * FILTER reads the array and include as grids, decides whether include runs down the rows or
 * across the columns, collects the indexes whose include value is nonzero, and copies those rows
 * or columns into a new array.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.ArrayValue;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FunctionToken;

import java.util.ArrayList;
import java.util.List;

/**
 * FILTER: the rows of an array whose include value is true or nonzero (its columns, where include
 * is a row); the third argument, or #CALC!, where none is left.
 */
public class FilterFunction extends CalculatedFunction {

    public FilterFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        DataValue[][] array = grid(0);
        DataValue[][] include = grid(1);
        // A single-column include with one entry per array row filters rows; otherwise include has
        // to be a single row with one entry per array column.
        boolean byRow = include[0].length == 1 && include.length == array.length;
        if (!byRow && !(include.length == 1 && include[0].length == array[0].length)) {
            throw new ErrorResult("The include array does not fit the array", "#VALUE!");
        }
        List<Integer> kept = new ArrayList<>();
        for (int i = 0; i < (byRow ? array.length : array[0].length); i++) {
            DataValue value = byRow ? include[i][0] : include[0][i];
            if (value.isText()) {
                throw new ErrorResult("Text in the include array", "#VALUE!");
            } else if (value instanceof ErrorValue) {
                throw new ErrorResult((ErrorValue) value);
            }
            // Any nonzero number keeps the row or column.
            if (value.getNumber() != 0) {
                kept.add(i);
            }
        }
        if (kept.isEmpty()) {
            // The empty case is returned as a value rather than thrown, so it becomes the answer.
            return isGiven(2) ? value(2) : new ErrorValue("No values match", "#CALC!");
        }
        DataValue[][] result = new DataValue[byRow ? kept.size() : array.length][];
        for (int r = 0; r < result.length; r++) {
            // Row mode reuses the array's own row arrays, while column mode builds new rows. For a
            // 3×2 array with include {1;0;1}, kept is [0, 2] and the result holds rows 0 and 2;
            // with include {0,1}, kept is [1] and the result is 3×1.
            result[r] = byRow ? array[kept.get(r)] : new DataValue[kept.size()];
            for (int k = 0; !byRow && k < kept.size(); k++) {
                result[r][k] = array[r][kept.get(k)];
            }
        }
        return new ArrayValue(result, result.length, result[0].length);
    }
}
