package ObnoTec.calc.functions;

import ObnoTec.ExcelDocument;
import ObnoTec.ExcelWorksheet;
import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * INDIRECT, evaluated by POI's implementation (see PoiFunction).
 */
public class IndirectFunction extends PoiFunction {

    public IndirectFunction(ArgumentList arguments, FunctionToken token, ExcelDocument document, ExcelWorksheet referenceSheet, ExcelWorksheet sheet, int rowIndex, int columnIndex) {
        super(arguments, token);
        initialize(token, document, referenceSheet, sheet, rowIndex, columnIndex);
    }
}
