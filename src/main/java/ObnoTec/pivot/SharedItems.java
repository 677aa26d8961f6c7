/*
 * Builds the record of type 445. Its payload holds a 16-bit flag word in positions 0 and 1 and a
 * four-value count in 2 to 5. In the extended form it also holds a minimum and a maximum double in
 * 6 to 13 and 14 to 21. Each flag setter reads the two flag values as one integer, splits it into
 * 16 bits, changes one bit and writes both values back, so the other flags survive. setExtended
 * switches the payload between 6 and 22 values, and it must be turned on before setMinValue or
 * setMaxValue is called.
 */
package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * Shared items.
 *
 */
public class SharedItems extends BiffRecord {

    public SharedItems(boolean b) {
        setRecordType(445);
        recordName = "PCDFATBL";
        recordDescription = "Shared Items";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[6];
        data[0] = 11;        //semi-mixed types, non-date and blank flags set
    }

    /**
     * Bit 0. For example, from the default flag value 11 (bits 0, 1 and 3),
     * setSemiMixedTypes(false) leaves 10.
     */
    public void setSemiMixedTypes(boolean b) {
        int[] flags = ObnoTec.Util.Conversion.BinaryConversion.getBits(ObnoTec.Util.Conversion.ByteConversion.getInteger(new short[] {data[0], data[1]}), 16);
        flags[0] = b ? 1 : 0;
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(
            ObnoTec.Util.Conversion.BinaryConversion.getInteger(flags),
            2);
        data[0] = bArr[0];
        data[1] = bArr[1];
    }

    public void setNonDateTypes(boolean b) {
        int[] flags = ObnoTec.Util.Conversion.BinaryConversion.getBits(ObnoTec.Util.Conversion.ByteConversion.getInteger(new short[] {data[0], data[1]}), 16);
        flags[1] = b ? 1 : 0;
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(
            ObnoTec.Util.Conversion.BinaryConversion.getInteger(flags),
            2);
        data[0] = bArr[0];
        data[1] = bArr[1];
    }

    public void setContainsString(boolean b) {
        int[] flags = ObnoTec.Util.Conversion.BinaryConversion.getBits(ObnoTec.Util.Conversion.ByteConversion.getInteger(new short[] {data[0], data[1]}), 16);
        flags[2] = b ? 1 : 0;
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(
            ObnoTec.Util.Conversion.BinaryConversion.getInteger(flags),
            2);
        data[0] = bArr[0];
        data[1] = bArr[1];
    }

    public void setContainsBlank(boolean b) {
        int[] flags = ObnoTec.Util.Conversion.BinaryConversion.getBits(ObnoTec.Util.Conversion.ByteConversion.getInteger(new short[] {data[0], data[1]}), 16);
        flags[3] = b ? 1 : 0;
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(
            ObnoTec.Util.Conversion.BinaryConversion.getInteger(flags),
            2);
        data[0] = bArr[0];
        data[1] = bArr[1];
    }

    /**
     * Bit 4; from the default 11, setContainsNumber(true) gives 27.
     */
    public void setContainsNumber(boolean b) {
        int[] flags = ObnoTec.Util.Conversion.BinaryConversion.getBits(ObnoTec.Util.Conversion.ByteConversion.getInteger(new short[] {data[0], data[1]}), 16);
        flags[4] = b ? 1 : 0;
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(
            ObnoTec.Util.Conversion.BinaryConversion.getInteger(flags),
            2);
        data[0] = bArr[0];
        data[1] = bArr[1];
    }

    /**
     * Bit 5 is skipped. No setter in this class touches bits 5, 7 or 9 to 15, which keep whatever
     * value they hold.
     */
    public void setContainsDate(boolean b) {
        int[] flags = ObnoTec.Util.Conversion.BinaryConversion.getBits(ObnoTec.Util.Conversion.ByteConversion.getInteger(new short[] {data[0], data[1]}), 16);
        flags[6] = b ? 1 : 0;
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(
            ObnoTec.Util.Conversion.BinaryConversion.getInteger(flags),
            2);
        data[0] = bArr[0];
        data[1] = bArr[1];
    }

    /**
     * Writes flag bit 8 first and then makes the payload length match the flag. A second call with
     * the same value changes only the flag, because the length checks below then fail.
     */
    public void setExtended(boolean b) {
        int[] flags = ObnoTec.Util.Conversion.BinaryConversion.getBits(ObnoTec.Util.Conversion.ByteConversion.getInteger(new short[] {data[0], data[1]}), 16);
        flags[8] = b ? 1 : 0;
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(
            ObnoTec.Util.Conversion.BinaryConversion.getInteger(flags),
            2);
        data[0] = bArr[0];
        data[1] = bArr[1];
        // Growing from 6 to 22 values copies the first six, so flags and count survive and the min
        // and max slots start at zero. Shrinking keeps only the first six and drops any stored min
        // and max.
        if (b && data.length == 6) {
            short[] d = new short[22];
            for (int cnt = 0; cnt < data.length; cnt++) {
                d[cnt] = data[cnt];
            }
            data = d;
        } else if (!b && data.length != 6) {
            short[] d = new short[6];
            for (int cnt = 0; cnt < d.length; cnt++) {
                d[cnt] = data[cnt];
            }
            data = d;
        }
    }

    /**
     * The count sits in positions 2 to 5 in both sizes, so it is kept across setExtended.
     */
    public void setCount(long cnt) {
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(cnt, 4);
        data[2] = bArr[0];
        data[3] = bArr[1];
        data[4] = bArr[2];
        data[5] = bArr[3];
    }

    /**
     * Sets the minimum value.
     *
     * @param v The minimum value
     */
    public void setMinValue(double v) {
        // Positions 6 to 13 exist only in the 22-value form, so setExtended(true) must come first.
        // The value is stored as the eight values of Double.doubleToLongBits(v).
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(java.lang.Double.doubleToLongBits(v), 8);
        getData()[6] = bArr[0];
        getData()[7] = bArr[1];
        getData()[8] = bArr[2];
        getData()[9] = bArr[3];
        getData()[10] = bArr[4];
        getData()[11] = bArr[5];
        getData()[12] = bArr[6];
        getData()[13] = bArr[7];
    }

    /**
     * Sets the maximum value.
     *
     * @param v The maximum value
     */
    public void setMaxValue(double v) {
        // Same encoding as setMinValue, at positions 14 to 21, the last slots of the extended
        // payload.
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(java.lang.Double.doubleToLongBits(v), 8);
        getData()[14] = bArr[0];
        getData()[15] = bArr[1];
        getData()[16] = bArr[2];
        getData()[17] = bArr[3];
        getData()[18] = bArr[4];
        getData()[19] = bArr[5];
        getData()[20] = bArr[6];
        getData()[21] = bArr[7];
    }

}
