package ObnoTec.calc.formula;

/**
 * A grid of values, such as an array constant or the answer of an array formula.
 */
public class ArrayValue extends DataValue {

    /**
     * What a resolve method keeps of the cells: every cell; the cells that are not blank; the
     * numbers alone; the cells that are not blank, with text as 0 and booleans as 1 or 0. Errors
     * are always kept.
     */
    static final int ALL = 0;
    static final int VALUES = 1;
    static final int NUMBERS = 2;
    static final int AS_NUMBERS = 3;

    /**
     * Rows are expected to share one length, because getColumnCount() reads the first row only.
     */
    private final DataValue[][] values;

    /**
     * A grid of empty values.
     */
    public ArrayValue(int rows, int columns) {
        // One empty NumberValue is shared by every cell.
        this(new NumberValue(), rows, columns);
    }

    /**
     * A grid that repeats one value.
     */
    public ArrayValue(DataValue value, int rows, int columns) {
        values = new DataValue[rows][columns];
        for (DataValue[] row : values) {
            // Every cell refers to the same value object.
            java.util.Arrays.fill(row, value);
        }
    }

    /**
     * A grid that repeats the first row of another grid down, or its first column across.
     */
    public ArrayValue(ArrayValue source, int rows, int columns, boolean repeatRow) {
        values = new DataValue[rows][columns];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                // With repeatRow every row copies row 0; otherwise every column copies column 0.
                // For example, the row {1,2,3} with rows 2 gives {1,2,3;1,2,3}. Row 0 of the
                // source needs at least columns cells, or column 0 needs at least rows rows.
                values[r][c] = source.values[repeatRow ? 0 : r][repeatRow ? c : 0];
            }
        }
    }

    public ArrayValue(DataValue[][] values, int rows, int columns) {
        this.values = new DataValue[rows][columns];
        for (int r = 0; r < rows; r++) {
            // Each source row needs at least columns entries, and extra entries are dropped. The
            // cell values are shared, not copied.
            System.arraycopy(values[r], 0, this.values[r], 0, columns);
        }
    }

    public DataValue[][] getValues() {
        // The grid itself is returned, so writes to it change this value.
        return values;
    }

    public int getRowCount() {
        return values.length;
    }

    public int getColumnCount() {
        // An empty grid reports 0 columns instead of failing on values[0].
        return values.length == 0 ? 0 : values[0].length;
    }

    public boolean isSingleValue() {
        return getRowCount() == 1 && getColumnCount() == 1;
    }

    @Override
    public double getNumber() {
        // Any grid other than 1×1 has no single number and gives NaN.
        return isSingleValue() ? values[0][0].getNumber() : Double.NaN;
    }

    /**
     * Every value, row by row.
     */
    public ArgumentList resolve(FormulaNode node) {
        return collect(cells(), ALL);
    }

    /**
     * The values that are not empty.
     */
    public ArgumentList resolveIf(FormulaNode node) {
        return collect(cells(), VALUES);
    }

    /**
     * The numbers and errors alone.
     */
    public ArgumentList resolveNumbersOnlyIf(FormulaNode node) {
        return collect(cells(), NUMBERS);
    }

    /**
     * The values that are not empty, with text as 0 and booleans as 1 or 0.
     */
    public ArgumentList resolveAsNumbers(FormulaNode node) {
        return collect(cells(), AS_NUMBERS);
    }

    private java.util.List<DataValue> cells() {
        java.util.List<DataValue> cells = new java.util.ArrayList<>();
        for (DataValue[] row : values) {
            // Cells are flattened row by row, so {1,2;3,4} gives 1, 2, 3, 4.
            cells.addAll(java.util.Arrays.asList(row));
        }
        return cells;
    }

    /**
     * The cells that a rule keeps, in their order.
     */
    static ArgumentList collect(java.util.List<DataValue> cells, int rule) {
        ArgumentList result = new ArgumentList(cells.size());
        for (DataValue cell : cells) {
            // Errors pass every rule. ALL keeps every cell here, blanks included. A null cell is
            // kept only under ALL, because the checks below call isEmpty() on it.
            if (cell instanceof ErrorValue || rule == ALL) {
                result.addElement(cell);
            } else if (cell.isEmpty() && !cell.isText()) {
                continue;
            } else if (rule == VALUES || (rule == NUMBERS && cell instanceof NumberValue)) {
                result.addElement(cell);
            } else if (rule == AS_NUMBERS) {
                // Every StringValue becomes 0, even "5" or empty text. Other cells use their own
                // number, so TRUE gives 1.
                result.addElement(cell instanceof StringValue ? new NumberValue(0) : new NumberValue(cell.getNumber()));
            }
        }
        return result;
    }

    /**
     * The array constant form, such as {1,2;"a",TRUE}.
     */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int r = 0; r < values.length; r++) {
            for (int c = 0; c < values[r].length; c++) {
                DataValue value = values[r][c];
                // A comma separates the values of a row, a semicolon the rows.
                if (c > 0) {
                    text.append(",");
                } else if (r > 0) {
                    text.append(";");
                }
                // Text cells are wrapped in quotes. Every other cell prints its own text, such as
                // TRUE or an error code.
                text.append(value.isText() ? "\"" + value + "\"" : value.toString());
            }
        }
        return text.append("}").toString();
    }
}
