package ObnoTec.calc.formula;

import ObnoTec.ExcelWorksheet;
import ObnoTec.Formula;

/**
 * A reference to a rectangle of cells of a worksheet (rows and columns counted from 0). Reading it
 * gives the cells' values; a cell that holds a formula gives the formula's value.
 */
public class RangeValue extends DataValue {

    private final ExcelWorksheet sheet;

    private final int firstRow;

    private final int firstColumn;

    private final int lastRow;

    private final int lastColumn;

    public RangeValue(ExcelWorksheet sheet, int firstRow, int firstColumn, int lastRow, int lastColumn) {
        this.sheet = sheet;
        this.firstRow = firstRow;
        this.firstColumn = firstColumn;
        this.lastRow = lastRow;
        this.lastColumn = lastColumn;
    }

    public ExcelWorksheet getSheet() {
        return sheet;
    }

    public int getFirstRow() {
        return firstRow;
    }

    public int getFirstColumn() {
        return firstColumn;
    }

    public int getLastRow() {
        return lastRow;
    }

    public int getLastColumn() {
        return lastColumn;
    }

    /**
     * Both counts assume the last row and column are not before the first; rows 2 to 4 give 3.
     */
    public int getRowCount() {
        return lastRow - firstRow + 1;
    }

    public int getColumnCount() {
        return lastColumn - firstColumn + 1;
    }

    public boolean isSingleCell() {
        return getRowCount() == 1 && getColumnCount() == 1;
    }

    /**
     * The value of the cell at a row and column of the sheet: an empty NumberValue for a blank
     * cell, the value of the formula for a formula cell, #VALUE! where the formula cannot be
     * evaluated.
     */
    public DataValue getCellValue(int row, int column) {
        // A null from the sheet is a blank cell and becomes an empty NumberValue below.
        Object cell = sheet.getCellValue(row, column);
        if (cell instanceof FormulaNode) {
            try {
                // This class keeps no result, so each read of the cell evaluates its formula
                // again.
                cell = ((FormulaNode) cell).evaluate();
            } catch (Exception ex) {
                // The exception's message is kept, but the cell shows as #VALUE!.
                return new ErrorValue(ex.getMessage(), "#VALUE!");
            }
            // A formula that answers a range gives the value of its one cell; a larger range is #VALUE!.
            if (cell instanceof RangeValue) {
                RangeValue range = (RangeValue) cell;
                // getSingleValue reads through the sheet again, so a chain of single-cell ranges
                // is followed to a value.
                cell = range.isSingleCell() ? range.getSingleValue() : new ErrorValue("#VALUE!");
            }
        }
        // Anything else the sheet holds must be a DataValue, or the cast throws
        // ClassCastException.
        return cell == null ? new NumberValue() : (DataValue) cell;
    }

    /**
     * The value of the first cell.
     */
    public DataValue getSingleValue() {
        return getCellValue(firstRow, firstColumn);
    }

    @Override
    public double getNumber() {
        // A range of more than one cell has no single number, so it gives NaN.
        return isSingleCell() ? getSingleValue().getNumber() : Double.NaN;
    }

    /**
     * The values of the cells as a grid.
     */
    public ArrayValue toArray(FormulaNode node) {
        DataValue[][] values = new DataValue[getRowCount()][getColumnCount()];
        for (int r = 0; r < values.length; r++) {
            for (int c = 0; c < values[r].length; c++) {
                values[r][c] = getCellValue(firstRow + r, firstColumn + c);
            }
        }
        return new ArrayValue(values, values.length, getColumnCount());
    }

    /**
     * Every cell, row by row; blank cells as empty values.
     */
    public ArgumentList resolve(FormulaNode node) {
        return ArrayValue.collect(cells(false), ArrayValue.ALL);
    }

    /**
     * The cells that are not blank.
     */
    public ArgumentList resolveAsValues(FormulaNode node) {
        return ArrayValue.collect(cells(false), ArrayValue.VALUES);
    }

    /**
     * The cells that are not blank, leaving out the cells whose formula is a SUBTOTAL.
     */
    public ArgumentList resolveIf(FormulaNode node) {
        return ArrayValue.collect(cells(true), ArrayValue.VALUES);
    }

    /**
     * The numbers and errors alone.
     */
    public ArgumentList resolveNumbersOnly(FormulaNode node) {
        return ArrayValue.collect(cells(false), ArrayValue.NUMBERS);
    }

    /**
     * The numbers and errors alone, leaving out the cells whose formula is a SUBTOTAL.
     */
    public ArgumentList resolveNumbersOnlyIf(FormulaNode node) {
        return ArrayValue.collect(cells(true), ArrayValue.NUMBERS);
    }

    /**
     * The cells that are not blank, with text as 0 and booleans as 1 or 0.
     */
    public ArgumentList resolveAsNumbers(FormulaNode node) {
        return ArrayValue.collect(cells(false), ArrayValue.AS_NUMBERS);
    }

    private java.util.List<DataValue> cells(boolean skipSubtotals) {
        java.util.List<DataValue> cells = new java.util.ArrayList<>();
        // Cells are visited row by row, left to right, so the lists keep reading order.
        for (int r = firstRow; r <= lastRow; r++) {
            for (int c = firstColumn; c <= lastColumn; c++) {
                // The SUBTOTAL test looks at the stored formula before evaluation, so only cells
                // whose own formula is SUBTOTAL are left out.
                Object cell = sheet.getCellValue(r, c);
                if (!(skipSubtotals && cell instanceof FormulaNode
                        && ((FormulaNode) cell).getFunctionName().equals("SUBTOTAL"))) {
                    cells.add(getCellValue(r, c));
                }
            }
        }
        return cells;
    }

    /**
     * The reference as formula text, such as Sheet1!$A$1:$B$3 or Sheet1!R1C1:R3C2, the sheet name
     * in single quotes when quote is set.
     */
    public String toFormulaString(boolean isRCReferenceStyle, boolean isAbsoluteReferenceUsed, boolean quote) {
        String text = cellText(firstRow, firstColumn, isRCReferenceStyle, isAbsoluteReferenceUsed);
        if (!isSingleCell()) {
            text += ":" + cellText(lastRow, lastColumn, isRCReferenceStyle, isAbsoluteReferenceUsed);
        }
        String name = sheet.getSheetName();
        // The sheet name is always written, even where the reference is on the same sheet.
        return (quote ? "'" + name + "'" : name) + "!" + text;
    }

    private static String cellText(int row, int column, boolean isRCReferenceStyle, boolean absolute) {
        if (isRCReferenceStyle) {
            // R1C1 form ignores the absolute flag and counts from 1: row 0, column 0 gives R1C1.
            return "R" + (row + 1) + "C" + (column + 1);
        }
        String mark = absolute ? "$" : "";
        // Rows and columns are counted from 1 in the text: row 0, column 0 with absolute set gives
        // $A$1.
        return mark + Formula.getLettersFromColumnNumber(column + 1) + mark + (row + 1);
    }

    @Override
    public String toString() {
        // The plain form is relative A1 style with the sheet name unquoted.
        return toFormulaString(false, false, false);
    }
}
