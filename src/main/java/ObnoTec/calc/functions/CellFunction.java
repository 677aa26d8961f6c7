package ObnoTec.calc.functions;

import ObnoTec.ExcelDocument;
import ObnoTec.ExcelWorksheet;
import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.LoadState;
import ObnoTec.calc.formula.NumberValue;
import ObnoTec.calc.formula.StringValue;

/**
 * CELL: the address, row, col, contents, type or filename of a reference's first cell (or the
 * formula's own); with no formats kept, a default cell's format answers, #N/A for prefix, width.
 */
public class CellFunction extends CalculatedFunction {

    public CellFunction(ArgumentList arguments, FunctionToken token, ExcelDocument document, ExcelWorksheet referenceSheet, ExcelWorksheet sheet, int rowIndex, int columnIndex) {
        super(arguments, token);
        initialize(token, document, referenceSheet, sheet, rowIndex, columnIndex);
    }

    @Override
    protected DataValue calculate() throws Exception {
        String type = value(0).toString().toLowerCase();
        Object reference = isGiven(1) ? argument(1) : new LoadState(referenceSheet, getRowIndex(), getColumnIndex(), getRowIndex(), getColumnIndex());
        if (!(reference instanceof LoadState)) {
            throw new ErrorResult("The second argument must be a reference", "#VALUE!");
        }
        LoadState range = (LoadState) reference;
        int row = range.getFirstRow(), column = range.getFirstColumn();
        String address = new LoadState(range.getSheet(), row, column, row, column).toFormulaString(false, true, false);
        Object cell = range.getSheet().getCellValue(row, column);
        String file = document.easy_getFileName();
        int folder = Math.max(file.lastIndexOf('/'), file.lastIndexOf('\\')) + 1;
        return switch (type) {
            case "address" -> new StringValue(range.getSheet() == referenceSheet ? address.substring(address.lastIndexOf('!') + 1) : address);
            case "row" -> new NumberValue(row + 1);
            case "col" -> new NumberValue(column + 1);
            case "contents" -> range.getSingleValue();
            case "type" -> new StringValue(cell == null ? "b" : cell instanceof StringValue ? "l" : "v");
            case "filename" -> new StringValue(file.isEmpty() ? "" : file.substring(0, folder) + "[" + file.substring(folder) + "]" + range.getSheet().getSheetName());
            case "format" -> new StringValue("G");
            case "color", "parentheses" -> new NumberValue(0);
            case "protect" -> new NumberValue(1);
            case "prefix", "width" -> new ErrorValue("The document keeps no alignment or column width", "#N/A");
            default -> throw new ErrorResult("Unknown info type " + type, "#VALUE!");
        };
    }
}
