package ObnoTec;

/**
 * Helpers for the text of formulas and cell references.
 *
 */
public class Formula {

    /** Excel's error literals. */
    private static final String[] ERRORS = {
        "#NULL!", "#DIV/0!", "#VALUE!", "#REF!", "#NAME?", "#NUM!", "#N/A", "#GETTING_DATA", "#SPILL!", "#CALC!"
    };

    /**
     * The column letters of a one-based column number: 1 gives A, 26 gives Z, 27 gives AA.
     */
    public static String getLettersFromColumnNumber(int column) {
        if (column < 1) {
            throw new IllegalArgumentException("Column numbers start at 1: " + column);
        }
        StringBuilder letters = new StringBuilder();
        while (column > 0) {
            // Decrementing first makes Z the last digit rather than a zero. 28 gives 27, which is
            // letter B; 27 / 26 is 1, which becomes 0, letter A; so the result is "AB".
            column--;
            letters.insert(0, (char) ('A' + column % 26));
            column /= 26;
        }
        return letters.toString();
    }

    /**
     * True when the text is one of Excel's error literals (#NULL!, #DIV/0!, #VALUE!, #REF!, #NAME?,
     * #NUM!, #N/A, #GETTING_DATA, #SPILL!, #CALC!), in any case.
     */
    public static boolean isError(String text) {
        // A null text matches no literal and gives false.
        for (String error : ERRORS) {
            if (error.equalsIgnoreCase(text)) {
                return true;
            }
        }
        return false;
    }
}
