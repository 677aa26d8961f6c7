/*
 * Evaluates VALUE through the inherited POI path. Unlike the two-argument function classes, its
 * constructor also hands initialize the document, both worksheets and the cell's row and column.
 */
package ObnoTec.calc.functions;

import ObnoTec.ExcelDocument;
import ObnoTec.ExcelWorksheet;
import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * VALUE, evaluated by POI's implementation (see PoiFunction).
 */
public class ValueFunction extends PoiFunction {

    public ValueFunction(ArgumentList arguments, FunctionToken token, ExcelDocument document,
            ExcelWorksheet referenceSheet, ExcelWorksheet sheet, int rowIndex, int columnIndex) {
        super(arguments, token);
        initialize(token, document, referenceSheet, sheet, rowIndex, columnIndex);
    }
}
