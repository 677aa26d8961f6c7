package ObnoTec.Util;

/**
 * Parsing of cell references in formula text.
 *
 */
public class FormulaParser {

    /**
     * Dollar signs are optional. A reference has 1 to 3 letters and 1 to 7 digits.
     */
    private static final java.util.regex.Pattern CELL =
            java.util.regex.Pattern.compile("\\$?([A-Za-z]{1,3})\\$?([0-9]{1,7})");

    /**
     * The zero-based bounds {colMin, rowMin, colMax, rowMax} of an A1-style range such as
     * "B2:D10" or "$B$2:$D$10", or of a single cell such as "B2". The corners may be given in any
     * order.
     */
    public static int[] get2DRangeElements(String range) {
        // The -1 keeps empty parts, so "B2:" fails rather than being read as "B2".
        String[] corners = range.trim().split(":", -1);
        if (corners.length > 2) {
            throw new IllegalArgumentException("Not a cell range: " + range);
        }
        int[] first = getCell(corners[0], range);
        int[] last = corners.length == 2 ? getCell(corners[1], range) : first;
        // "D10:B2" gives {1, 1, 3, 9}, the same as "B2:D10".
        return new int[] {
            Math.min(first[0], last[0]), Math.min(first[1], last[1]),
            Math.max(first[0], last[0]), Math.max(first[1], last[1])
        };
    }

    /** The zero-based {column, row} of one cell reference such as "B2" or "$B$2". */
    private static int[] getCell(String cell, String range) {
        java.util.regex.Matcher matcher = CELL.matcher(cell.trim());
        // Rows are numbered from 1, so row 0 is no cell.
        if (!matcher.matches() || Integer.parseInt(matcher.group(2)) == 0) {
            throw new IllegalArgumentException("Not a cell range: " + range);
        }
        int column = 0;
        // The letters are a base-26 number with A as 1, so AA is 27.
        for (char letter : matcher.group(1).toUpperCase().toCharArray()) {
            column = column * 26 + (letter - 'A' + 1);
        }
        return new int[] {column - 1, Integer.parseInt(matcher.group(2)) - 1};
    }
}
