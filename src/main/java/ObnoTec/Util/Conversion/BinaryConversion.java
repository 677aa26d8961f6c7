package ObnoTec.Util.Conversion;

/**
 * Conversions between a value and its bits, used to read and change single flags of a record.
 *
 */
public class BinaryConversion {

    /**
     * The lowest count bits of value, one per element: index 0 is the least significant bit.
     */
    public static int[] getBits(int value, int count) {
        int[] bits = new int[count];
        for (int i = 0; i < count; i++) {
            // For example, getBits(6, 4) is {0, 1, 1, 0}. Higher bits of the value are dropped,
            // and a negative value gives its two's complement bits.
            bits[i] = (value >>> i) & 1;
        }
        return bits;
    }

    /**
     * The value of the bits given as getBits returns them (index 0 least significant). Any
     * non-zero element counts as a set bit.
     */
    public static int getInteger(int[] bits) {
        // getInteger(getBits(v, n)) gives back the lowest n bits of v.
        int value = 0;
        for (int i = 0; i < bits.length; i++) {
            if (bits[i] != 0) {
                value |= 1 << i;
            }
        }
        return value;
    }
}
