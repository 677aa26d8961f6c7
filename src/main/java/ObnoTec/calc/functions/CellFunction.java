package ObnoTec.calc.functions;

import ObnoTec.ExcelDocument;
import ObnoTec.ExcelWorksheet;
import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.NumberValue;
import ObnoTec.calc.formula.RangeValue;
import ObnoTec.calc.formula.StringValue;

/**
 * CELL: the address, row, col, contents, type or filename of a reference's first cell (or the
 * formula's own); with no formats kept, a default cell's format answers, #N/A for prefix, width.
 */
public class CellFunction extends CalculatedFunction {

    public CellFunction(ArgumentList arguments, FunctionToken token, ExcelDocument document,
            ExcelWorksheet referenceSheet, ExcelWorksheet sheet, int rowIndex, int columnIndex) {
        super(arguments, token);
        initialize(token, document, referenceSheet, sheet, rowIndex, columnIndex);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // The info type is matched case-insensitively, so "ADDRESS" and "address" answer alike.
        String type = value(0).toString().toLowerCase();
        Object reference;
        if (isGiven(1)) {
            reference = argument(1);
        } else {
            // Without a reference, the formula's own cell.
            reference = new RangeValue(referenceSheet, getRowIndex(), getColumnIndex(), getRowIndex(),
                    getColumnIndex());
        }
        if (!(reference instanceof RangeValue)) {
            throw new ErrorResult("The second argument must be a reference", "#VALUE!");
        }
        RangeValue range = (RangeValue) reference;
        // Only the first cell of a larger range is read, for every info type.
        int row = range.getFirstRow();
        int column = range.getFirstColumn();
        String address = new RangeValue(range.getSheet(), row, column, row, column).toFormulaString(false, true, false);
        Object cell = range.getSheet().getCellValue(row, column);
        String file = document.easy_getFileName();
        // nameStart is just past the last / or \, or 0 with no folder. C:\a\b.xlsx becomes
        // C:\a\[b.xlsx] followed by the sheet name.
        int nameStart = Math.max(file.lastIndexOf('/'), file.lastIndexOf('\\')) + 1;
        switch (type) {
            case "address":
                // The sheet name is given only for a cell on another sheet.
                if (range.getSheet() == referenceSheet) {
                    // Keeping only what follows the last ! drops the sheet prefix.
                    return new StringValue(address.substring(address.lastIndexOf('!') + 1));
                }
                return new StringValue(address);
            case "row":
                // row and column are zero-based here, and the answers are one-based.
                return new NumberValue(row + 1);
            case "col":
                return new NumberValue(column + 1);
            case "contents":
                return range.getSingleValue();
            case "type":
                // b for a blank cell, l for a label (text), v for any other value.
                if (cell == null) {
                    return new StringValue("b");
                } else if (cell instanceof StringValue) {
                    return new StringValue("l");
                }
                return new StringValue("v");
            case "filename":
                // The folder, the file name in brackets, then the sheet name; "" where the document has none.
                if (file.isEmpty()) {
                    return new StringValue("");
                }
                return new StringValue(file.substring(0, nameStart) + "[" + file.substring(nameStart) + "]"
                        + range.getSheet().getSheetName());
            case "format":
                // These fixed answers stand in for formats the document does not keep: G for
                // General, no colour, no parentheses, and locked.
                return new StringValue("G");
            case "color":
            case "parentheses":
                return new NumberValue(0);
            case "protect":
                return new NumberValue(1);
            case "prefix":
            case "width":
                return new ErrorValue("The document keeps no alignment or column width", "#N/A");
            default:
                // Throwing lets evaluate() answer #VALUE! for an unknown info type.
                throw new ErrorResult("Unknown info type " + type, "#VALUE!");
        }
    }
}
