package ObnoTec.Util.Conversion;

/**
 * Conversions between values and the record payloads, which hold one byte value (0 to 255) per
 * short. Multi-byte values are little-endian.
 *
 */
public class ByteConversion {

    /** Plain decimal text, as a spreadsheet reads a number: digits, an optional point and exponent. */
    private static final java.util.regex.Pattern DECIMAL =
            java.util.regex.Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

    /**
     * Splits a value into count little-endian bytes (the lowest byte first). Negative values give
     * their two's complement bytes.
     */
    public static short[] getBytes(long value, int count) {
        short[] bytes = new short[count];
        for (int i = 0; i < count; i++) {
            // getBytes(258, 2) is {2, 1}, and getBytes(-1, 2) is {255, 255}.
            bytes[i] = (short) ((value >>> (8 * i)) & 0xff);
        }
        return bytes;
    }

    /**
     * Reads up to 4 little-endian bytes as an int.
     */
    public static int getInteger(short[] bytes) {
        // The cast keeps the lowest 32 bits, so four bytes of 255 give -1 here.
        return (int) getLong(bytes);
    }

    /**
     * Reads up to 8 little-endian bytes as a long. Four bytes read as an unsigned 32-bit value.
     */
    public static long getLong(short[] bytes) {
        long value = 0;
        for (int i = bytes.length - 1; i >= 0; i--) {
            // Reading starts from the last byte so that the first byte ends up lowest: {2, 1}
            // gives 258. The & 0xff keeps only the byte value of each short.
            value = (value << 8) | (bytes[i] & 0xff);
        }
        return value;
    }

    /**
     * True when the text is a decimal number such as "12", "-1.5", ".5" or "1E3", with blanks
     * around it allowed. Java's own extras (NaN, Infinity, hexadecimal, a d or f suffix) are not
     * numbers in a cell, so they give false.
     */
    public static boolean IsDouble(String text) {
        // A null text gives false. The text is trimmed before matching.
        return text != null && DECIMAL.matcher(text.trim()).matches();
    }

    /**
     * Reads an XLWideString at offset: a 4-byte character count, then 2 bytes (UTF-16LE) per
     * character.
     */
    public static String get_cch_rgch_string_BIFF12(int offset, short[] data) {
        // Where no count can be read, the count is 0 and the string is "".
        return readChars(offset + 4, readCount(offset, data), data);
    }

    /**
     * Returns a new array with text written as an XLWideString at offset. The string stored there
     * before (its count read at offset) is replaced, and the bytes after it are kept.
     */
    public static short[] set_cch_rgch_string_BIFF12(int offset, short[] data, String text) {
        // Where no count can be read at offset, the old string counts as empty, taking its 4 count
        // bytes only.
        return replace(offset, data, 4 + 2 * readCount(offset, data), wide(text, 0));
    }

    /**
     * Reads the formula text at offset. A formula is stored as an XLWideString followed by a
     * 4-byte trailer (0, no extra formula data), so an empty formula takes 8 bytes.
     */
    public static String get_cch_rgch_formula_BIFF12(int offset, short[] data) {
        return get_cch_rgch_string_BIFF12(offset, data);
    }

    /**
     * Returns a new array with the formula written at offset (XLWideString plus a 4-byte zero
     * trailer). The formula stored there before, trailer included, is replaced, and the bytes
     * after it are kept.
     */
    public static short[] set_cch_rgch_formula_BIFF12(int offset, short[] data, String formula) {
        // The old formula is taken to end in the same 4-byte trailer, so its length includes those
        // 4 bytes.
        return replace(offset, data, 4 + 2 * readCount(offset, data) + 4, wide(formula, 4));
    }

    /** The 4-byte count at offset, or 0 where the payload ends before it. */
    private static int readCount(int offset, short[] data) {
        if (offset + 4 > data.length) {
            return 0;
        }
        return getInteger(new short[] {data[offset], data[offset + 1], data[offset + 2], data[offset + 3]});
    }

    private static String readChars(int offset, int count, short[] data) {
        StringBuilder text = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            // Each character is a little-endian pair: the low byte first, then the high byte.
            text.append((char) ((data[offset + 2 * i] & 0xff) | ((data[offset + 2 * i + 1] & 0xff) << 8)));
        }
        return text.toString();
    }

    /** The count and the characters of text, followed by trailer zero bytes. */
    private static short[] wide(String text, int trailer) {
        short[] bytes = new short[4 + 2 * text.length() + trailer];
        System.arraycopy(getBytes(text.length(), 4), 0, bytes, 0, 4);
        for (int i = 0; i < text.length(); i++) {
            // 'A' (65) is written as 65, 0. A char is unsigned, so the shift below leaves 0 to
            // 255.
            bytes[4 + 2 * i] = (short) (text.charAt(i) & 0xff);
            bytes[5 + 2 * i] = (short) (text.charAt(i) >> 8);
        }
        return bytes;
    }

    /**
     * data with the oldLength bytes at offset replaced by value. Bytes past the end of data count
     * as absent, and a payload shorter than offset is padded with zeros.
     */
    private static short[] replace(int offset, short[] data, int oldLength, short[] value) {
        // Example: with 20 bytes of data, offset 4, oldLength 10 and a 6-byte value, the tail is 6
        // and the result is 16 bytes long.
        int tail = Math.max(0, data.length - (offset + oldLength));
        short[] result = new short[offset + value.length + tail];
        // When the offset lies past the end of the data, only the data is copied, and the gap up
        // to the offset stays zero.
        System.arraycopy(data, 0, result, 0, Math.min(offset, data.length));
        System.arraycopy(value, 0, result, offset, value.length);
        System.arraycopy(data, data.length - tail, result, offset + value.length, tail);
        return result;
    }
}
