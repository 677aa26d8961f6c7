package ObnoTec.Util.Conversion;

/**
 * Converts number text to numbers.
 */
public class NumberConversion {

    /**
     * Reads a decimal number such as "1.5", "-2", ".5" or "1E3", with surrounding spaces allowed.
     *
     * @throws NumberFormatException when the text is no such number
     */
    public static double toDouble(String text) {
        // The text is checked first, so text such as "NaN" or "0x1p3", which parseDouble would
        // accept, throws instead.
        if (!ByteConversion.IsDouble(text)) {
            throw new NumberFormatException("Not a number: " + text);
        }
        return Double.parseDouble(text.trim());
    }
}
