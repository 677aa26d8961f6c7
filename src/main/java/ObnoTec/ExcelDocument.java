package ObnoTec;

import ObnoTec.calc.formula.BooleanValue;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.NumberValue;
import ObnoTec.calc.formula.StringValue;
import ObnoTec.formula.state.LoadState;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackageAccess;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaError;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellReference;
import org.apache.poi.xssf.binary.XSSFBSharedStringsTable;
import org.apache.poi.xssf.binary.XSSFBSheetHandler;
import org.apache.poi.xssf.binary.XSSFBStylesTable;
import org.apache.poi.xssf.eventusermodel.XSSFBReader;
import org.apache.poi.xssf.eventusermodel.XSSFSheetXMLHandler.SheetContentsHandler;
import org.apache.poi.xssf.usermodel.XSSFComment;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * A workbook: its worksheets, its defined names and its options.
 */
public class ExcelDocument {

    /**
     * Sheets keep the order they were added in, and loaded sheets come after any sheets the
     * document already has.
     */
    private final List<ExcelWorksheet> worksheets = new ArrayList<>();

    private final Map<String, String> names = new HashMap<>();

    private final ExcelOptions options = new ExcelOptions();

    /**
     * The path of the file the document was loaded from, "" for a new document.
     */
    private String fileName = "";

    public ExcelDocument() {
    }

    /**
     * The name is not checked against existing sheets. With two sheets of the same name,
     * easy_getSheet finds the first.
     */
    public ExcelWorksheet easy_addWorksheet(String sheetName) {
        ExcelWorksheet sheet = new ExcelWorksheet(sheetName);
        worksheets.add(sheet);
        return sheet;
    }

    public int easy_getSheetCount() {
        return worksheets.size();
    }

    public String easy_getFileName() {
        return fileName;
    }

    /**
     * The worksheet of that name, compared without regard to case; null where there is none.
     */
    public ExcelWorksheet easy_getSheet(String sheetName) {
        for (ExcelWorksheet sheet : worksheets) {
            // A null name matches no sheet and gives null.
            if (sheet.getSheetName().equalsIgnoreCase(sheetName)) {
                return sheet;
            }
        }
        return null;
    }

    /**
     * Defines a name for a reference such as "Sheet1!A1:A3".
     */
    public void easy_addName(String name, String reference) {
        // Names are keyed in upper case, so lookups ignore case. A second definition that differs
        // only in case replaces the first. A null name throws a NullPointerException.
        names.put(name.toUpperCase(), reference);
    }

    /**
     * The reference a name stands for, null where the name is not defined.
     */
    public String easy_getNameReference(String name) {
        return names.get(name.toUpperCase());
    }

    public ExcelOptions easy_getOptions() {
        return options;
    }

    /**
     * Loads the .xls file at the path into worksheets and cells; a file that cannot be read throws.
     */
    public void easy_LoadXLSFile(String path) throws Exception {
        // The workbook and the stream are both closed after loading, also when load throws.
        try (InputStream in = new FileInputStream(path); Workbook book = new HSSFWorkbook(in)) {
            load(path, book);
        }
    }

    /**
     * Loads the .xlsx file at the path into worksheets and cells; a file that cannot be read throws.
     */
    public void easy_LoadXLSXFile(String path) throws Exception {
        try (InputStream in = new FileInputStream(path); Workbook book = new XSSFWorkbook(in)) {
            load(path, book);
        }
    }

    /**
     * Loads the .xlsb file at the path into worksheets and cells; a file that cannot be read throws.
     */
    public void easy_LoadXLSBFile(String path) throws Exception {
        // The package is opened read-only, so closing it does not write back to the file.
        try (OPCPackage opcPackage = OPCPackage.open(path, PackageAccess.READ)) {
            XSSFBReader reader = new XSSFBReader(opcPackage);
            XSSFBSharedStringsTable strings = new XSSFBSharedStringsTable(opcPackage);
            XSSFBStylesTable styles = reader.getXSSFBStylesTable();
            XSSFBReader.SheetIterator sheets = reader.getSheetIterator();
            // This comes after the package and tables are opened, so a file that fails to open
            // leaves fileName and LoadState as they were.
            startLoad(path);
            while (sheets.hasNext()) {
                // Each sheet's stream is closed once that sheet is parsed.
                try (InputStream in = sheets.next()) {
                    XlsbCells cells = new XlsbCells(addLoadedSheet(sheets.getSheetName()));
                    // The same object is both the contents handler and the formatter, so it sees a
                    // cell's number before that cell's text arrives. False asks for computed
                    // results rather than formulas.
                    new XSSFBSheetHandler(in, styles, sheets.getXSSFBSheetComments(), strings, cells, cells, false)
                            .parse();
                }
            }
        }
    }

    /**
     * Takes the cells of an .xlsb sheet from POI's sheet handler, which hands each cell over as
     * text. A number is formatted through formatRawCellContents first, so its full value is kept
     * there; a cell with no number is text, or a boolean or error as POI writes it.
     */
    private static class XlsbCells extends DataFormatter implements SheetContentsHandler {

        private final ExcelWorksheet sheet;

        /**
         * This is set by formatRawCellContents and cleared after each cell, so it belongs to the
         * cell being handed over. Null means no number came.
         */
        private Double number;

        XlsbCells(ExcelWorksheet sheet) {
            this.sheet = sheet;
        }

        @Override
        public String formatRawCellContents(double value, int formatIndex, String formatString) {
            number = value;
            return super.formatRawCellContents(value, formatIndex, formatString);
        }

        public void startRow(int row) {
        }

        public void endRow(int row) {
        }

        public void cell(String ref, String text, XSSFComment comment) {
            CellReference cell = new CellReference(ref);
            sheet.setCellValue(cell.getRow(), cell.getCol(),
                    number == null ? new StringValue(text) : new NumberValue(number));
            // Cleared so that a later text cell is not taken for this number.
            number = null;
        }
    }

    private void startLoad(String path) {
        fileName = path;
        // fileState goes up once per load. streamState restarts at 0 so it counts the sheets of
        // this load.
        LoadState.fileState++;
        LoadState.streamState = 0;
    }

    private ExcelWorksheet addLoadedSheet(String name) {
        LoadState.streamState++;
        return easy_addWorksheet(name);
    }

    private void load(String path, Workbook book) {
        startLoad(path);
        // POI's iterators pass over rows and cells the file does not hold, so those cells stay
        // blank.
        for (Sheet sheet : book) {
            ExcelWorksheet target = addLoadedSheet(sheet.getSheetName());
            for (Row row : sheet) {
                for (Cell cell : row) {
                    // A formula cell is loaded as the value Excel last computed for it.
                    CellType type = cell.getCellType() == CellType.FORMULA
                            ? cell.getCachedFormulaResultType() : cell.getCellType();
                    DataValue value = null;
                    switch (type) {
                        case NUMERIC:
                            // Date cells are numeric too, so they load as serial numbers.
                            value = new NumberValue(cell.getNumericCellValue());
                            break;
                        case STRING:
                            value = new StringValue(cell.getStringCellValue());
                            break;
                        case BOOLEAN:
                            value = new BooleanValue(cell.getBooleanCellValue());
                            break;
                        case ERROR:
                            value = new ErrorValue(FormulaError.forInt(cell.getErrorCellValue()).getString());
                            break;
                        default:
                            // Blank cells are not stored.
                            break;
                    }
                    if (value != null) {
                        // POI's indices are zero-based, as ExcelWorksheet expects.
                        target.setCellValue(cell.getRowIndex(), cell.getColumnIndex(), value);
                    }
                }
            }
        }
    }
}
