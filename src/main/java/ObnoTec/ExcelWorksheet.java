package ObnoTec;

import java.util.HashMap;
import java.util.Map;

/**
 * A worksheet: its name and the contents of its cells (rows and columns counted from 0). A cell
 * holds a value (ObnoTec.calc.formula.DataValue) or a formula (a FormulaNode).
 */
public class ExcelWorksheet {

    private final String sheetName;

    private final Map<Long, Object> cells = new HashMap<>();

    public ExcelWorksheet(String sheetName) {
        this.sheetName = sheetName;
    }

    public String getSheetName() {
        return sheetName;
    }

    public void setCellValue(int row, int column, Object value) {
        cells.put(key(row, column), value);
    }

    /**
     * The cell's value or formula, null for a blank cell.
     */
    public Object getCellValue(int row, int column) {
        return cells.get(key(row, column));
    }

    private static Long key(int row, int column) {
        // The row goes in the high 32 bits and the column in the low bits: row 2, column 1 gives 2
        // * 2^32 + 1. Each pair of non-negative indices gets its own key.
        return ((long) row << 32) | column;
    }
}
