package ObnoTec.calc.functions;

import ObnoTec.ExcelDocument;
import ObnoTec.ExcelWorksheet;
import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.NumberValue;
import ObnoTec.calc.formula.StringValue;

import java.io.File;

/**
 * INFO: "numfile" the document's sheet count, "recalc" "Automatic", "release" "16.0" (the release
 * whose functions the engine follows), "directory", "osversion" and "system" ("pcdos" or "mac")
 * from the running machine; #N/A for "origin", "memavail", "memused", "totmem" and another system.
 */
public class InfoFunction extends CalculatedFunction {

    public InfoFunction(ArgumentList arguments, FunctionToken token, ExcelDocument document, ExcelWorksheet referenceSheet, ExcelWorksheet sheet, int rowIndex, int columnIndex) {
        super(arguments, token);
        initialize(token, document, referenceSheet, sheet, rowIndex, columnIndex);
    }

    @Override
    protected DataValue calculate() throws Exception {
        String type = value(0).toString().toLowerCase(), os = System.getProperty("os.name");
        String system = os.startsWith("Windows") ? "pcdos" : os.startsWith("Mac") ? "mac" : null;
        return switch (type) {
            case "directory" -> new StringValue(System.getProperty("user.dir") + File.separator);
            case "numfile" -> new NumberValue(document.easy_getSheetCount());
            case "osversion" -> new StringValue(os + " " + System.getProperty("os.version"));
            case "recalc" -> new StringValue("Automatic");
            case "release" -> new StringValue("16.0");
            case "system" -> system != null ? new StringValue(system) : new ErrorValue("Neither Windows nor Macintosh", "#N/A");
            case "origin", "memavail", "memused", "totmem" -> new ErrorValue("Not known to the library", "#N/A");
            default -> throw new ErrorResult("Unknown info type " + type, "#VALUE!");
        };
    }
}
