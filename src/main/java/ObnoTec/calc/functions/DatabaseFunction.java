package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.NumberValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the database functions: the field's values of the records that meet a criteria
 * row (a row's criteria all hold), aggregated as a SUBTOTAL function number says.
 */
public abstract class DatabaseFunction extends CriteriaFunction {

    /**
     * The SUBTOTAL function number that Aggregates.of applies to the matching values.
     */
    private final int function;

    protected DatabaseFunction(ArgumentList arguments, FunctionToken token, int function) {
        super(arguments, token);
        this.function = function;
    }

    @Override
    protected DataValue calculate() throws Exception {
        DataValue[][] database = grid(0);
        DataValue[][] criteria = grid(2);
        DataValue field = value(1);
        // The field is a column number (from 1) or a column's heading
        int column = field instanceof NumberValue ? (int) field.getNumber() - 1 : column(database[0], field);
        // A field of 2 is column index 1; a heading that matches no column gives -1 and so
        // #VALUE!.
        if (column < 0 || column >= database[0].length) {
            throw new ErrorResult("No such field", "#VALUE!");
        }
        List<DataValue> values = new ArrayList<>();
        // Row 0 of the database holds the headings, so records start at row 1.
        for (int r = 1; r < database.length; r++) {
            if (meets(database[0], database[r], criteria)) {
                values.add(database[r][column]);
            }
        }
        return aggregate(values);
    }

    /**
     * The answer over the field's values of the matching records.
     */
    protected DataValue aggregate(List<DataValue> values) throws Exception {
        return Aggregates.of(function, values);
    }

    /**
     * Row 0 of criteria holds headings; a criteria range of headings alone matches no record, and
     * a criterion under a heading the database lacks fails its row.
     */
    private boolean meets(DataValue[] headers, DataValue[] record, DataValue[][] criteria) throws Exception {
        // The rows of criteria are alternatives; a blank criterion holds for every record
        for (int r = 1; r < criteria.length; r++) {
            boolean all = true;
            for (int c = 0; c < criteria[r].length && all; c++) {
                if (!OperatorNode.isBlank(criteria[r][c])) {
                    // The criterion is parsed again for every record and every cell it is checked
                    // against.
                    int column = column(headers, criteria[0][c]);
                    all = column >= 0 && matches(criterion(criteria[r][c]), record[column]);
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /**
     * Headings match ignoring case and surrounding spaces; the first match wins, and -1 means
     * none.
     */
    private static int column(DataValue[] headers, DataValue name) {
        for (int c = 0; c < headers.length; c++) {
            if (headers[c].toString().trim().equalsIgnoreCase(name.toString().trim())) {
                return c;
            }
        }
        return -1;
    }
}
