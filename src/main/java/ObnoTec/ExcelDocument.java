package ObnoTec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A workbook: its worksheets, its defined names and its options.
 */
public class ExcelDocument {

    private final List<ExcelWorksheet> worksheets = new ArrayList<>();

    private final Map<String, String> names = new HashMap<>();

    private final ExcelOptions options = new ExcelOptions();

    /**
     * The path of the file the document was loaded from, "" for a new document.
     */
    protected String fileName = "";

    public ExcelDocument() {
    }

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

    public ExcelWorksheet easy_getSheetAt(int index) {
        return worksheets.get(index);
    }

    /**
     * The worksheet of that name, compared without regard to case; null where there is none.
     */
    public ExcelWorksheet easy_getSheet(String sheetName) {
        for (ExcelWorksheet sheet : worksheets) {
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
}
