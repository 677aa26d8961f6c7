package ObnoTec.calc.functions;

import ObnoTec.ExcelDocument;
import ObnoTec.ExcelWorksheet;
import ObnoTec.Util.FormulaParser;
import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FormulaNode;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.RangeValue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A reference or a defined name in a formula. Argument 0 is the name of the sheet it refers to
 * ("" for the reference sheet), argument 1 the text as written, such as "B1:B3", "Sheet2!$A$1",
 * "R1C1:R3C2" (with the document's R1C1 option) or a defined name.
 */
public class NameHandler extends FormulaNode {

    /**
     * Matches one to three letters and then a row from 1 up, each part optionally after $, with an
     * optional second such cell after a colon. Text like "A0" fails the match and becomes #REF!.
     */
    private static final Pattern A1 = Pattern.compile(
            "\\$?[A-Za-z]{1,3}\\$?[1-9]\\d*(:\\$?[A-Za-z]{1,3}\\$?[1-9]\\d*)?");

    /**
     * Both R and C are required, and each may be followed by an [offset] or a number from 1 up.
     * Case is ignored, so "rc" is the current cell.
     */
    private static final Pattern R1C1 = Pattern.compile("R(\\[-?\\d+\\]|[1-9]\\d*)?C(\\[-?\\d+\\]|[1-9]\\d*)?",
            Pattern.CASE_INSENSITIVE);

    public NameHandler(ArgumentList arguments, FunctionToken token, ExcelDocument document,
            ExcelWorksheet referenceSheet, ExcelWorksheet sheet, int rowIndex, int columnIndex) {
        setArguments(arguments);
        initialize(token, document, referenceSheet, sheet, rowIndex, columnIndex);
    }

    @Override
    public Object evaluate() throws Exception {
        setLabel("General");
        String sheetName = getArguments().elementAt(0).toString();
        // An empty sheet name means the reference sheet.
        ExcelWorksheet target = sheetName.isEmpty() ? referenceSheet : document.easy_getSheet(sheetName);
        return resolveReference(document, target, getArguments().elementAt(1).toString(),
                document.easy_getOptions().IsR1C1ReferenceStyle(), getRowIndex(), getColumnIndex());
    }

    /**
     * The range that reference text stands for: a cell or range in A1 form, or in R1C1 form
     * (R[1]C[-1] counting from the cell at rowIndex, columnIndex), with or without a sheet name
     * before "!", or a defined name of the document; #REF! where it stands for none.
     */
    public static DataValue resolveReference(ExcelDocument document, ExcelWorksheet sheet, String reference,
            boolean r1c1, int rowIndex, int columnIndex) {
        String text = reference.trim();
        // The last "!" splits the text. Quotes around the sheet name are removed, so "'My
        // Sheet'!A1" looks up My Sheet.
        int mark = text.lastIndexOf('!');
        if (mark >= 0) {
            sheet = document.easy_getSheet(text.substring(0, mark).replaceAll("^'|'$", ""));
            text = text.substring(mark + 1);
        }
        // The lookup uses the text after the sheet name has been removed.
        String name = document.easy_getNameReference(text);
        // A defined name stands for reference text of its own, always in A1 form.
        if (name != null) {
            // The sheet already chosen is passed into the recursion, along with the same cell.
            return resolveReference(document, sheet, name, false, rowIndex, columnIndex);
        }
        // bounds: first column, first row, last column, last row, as get2DRangeElements gives them.
        int[] bounds = null;
        if (r1c1) {
            String[] corners = text.split(":");
            // Three or more corners leave bounds null, which gives #REF!. A single cell serves as
            // both corners.
            if (corners.length <= 2) {
                int[] first = cellR1C1(corners[0], rowIndex, columnIndex);
                int[] last = cellR1C1(corners[corners.length - 1], rowIndex, columnIndex);
                if (first != null && last != null) {
                    // Example: "R1C1:R3C2" gives first {0, 0} and last {2, 1}, so bounds is {0, 0,
                    // 1, 2}.
                    bounds = new int[] {first[1], first[0], last[1], last[0]};
                }
            }
        } else if (A1.matcher(text).matches()) {
            // Only text that matches the pattern reaches get2DRangeElements.
            bounds = FormulaParser.get2DRangeElements(text);
        }
        if (sheet == null || bounds == null) {
            return new ErrorValue("Invalid reference: " + reference, "#REF!");
        }
        // The corners may come in either order.
        return new RangeValue(sheet, Math.min(bounds[1], bounds[3]), Math.min(bounds[0], bounds[2]),
                Math.max(bounds[1], bounds[3]), Math.max(bounds[0], bounds[2]));
    }

    /**
     * The zero-based row and column of a cell in R1C1 form, null where the text is none.
     */
    private static int[] cellR1C1(String text, int rowIndex, int columnIndex) {
        Matcher matcher = R1C1.matcher(text);
        if (!matcher.matches()) {
            return null;
        }
        return new int[] {part(matcher.group(1), rowIndex), part(matcher.group(2), columnIndex)};
    }

    private static int part(String text, int current) {
        // Without a number, the current row or column; [n] counts from it, and a plain n is one-based.
        if (text == null) {
            return current;
        }
        if (text.startsWith("[")) {
            // Example: "[-1]" at zero-based column 5 gives column 4.
            return current + Integer.parseInt(text.substring(1, text.length() - 1));
        }
        // Example: "3" gives zero-based index 2.
        return Integer.parseInt(text) - 1;
    }
}
