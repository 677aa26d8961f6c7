/*
 * Exposes the 26-value payload of record type 479 as typed fields: an id at position 0, a flag
 * value at 1 holding three switches, and three doubles at 2, 10 and 18. Each double is stored as
 * the eight values that ByteConversion.getBytes makes from Double.doubleToLongBits. It is read
 * back by joining them with getLong and Double.longBitsToDouble.
 */
package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * Group range.
 *
 */
public class GroupRange extends BiffRecord {

    public GroupRange(boolean b) {
        setRecordType(479);
        recordName = "PCDFGRANGE";
        recordDescription = "rangePr";
        if (b) {
            initData();
        }
    }

    private void initData() {
        // The value 7 turns on flag bits 0, 1 and 2, so a new range starts with auto start, auto
        // end and group by range all true. The id and the three doubles start as zero values.
        data = new short[26];
        data[1] = 7;
    }

    /**
     * Reads only position 0, where setId stores its argument cast to short.
     */
    public int getId() {
        return data[0];
    }

    public void setId(int v) {
        data[0] = (short)v;
    }

    /**
     * The getters read bit 0, 1 or 2 of position 1 at an 8-bit width. The setters read 16 bits and
     * write the rebuilt integer back, so bits they do not target stay as they were.
     */
    public boolean isAutoStart() {
        return ObnoTec.Util.Conversion.BinaryConversion.getBits(data[1], 8)[0] != 0;
    }

    /**
     * Only flags[0] changes; the bit array becomes an integer again and replaces position 1.
     */
    public void setAutoStart(boolean b) {
        int[] flags = ObnoTec.Util.Conversion.BinaryConversion.getBits(data[1], 16);
        flags[0] = b ? 1 : 0;
        data[1] = (short)(ObnoTec.Util.Conversion.BinaryConversion.getInteger(flags));
    }

    public boolean isAutoEnd() {
        return ObnoTec.Util.Conversion.BinaryConversion.getBits(data[1], 8)[1] != 0;
    }

    public void setAutoEnd(boolean b) {
        int[] flags = ObnoTec.Util.Conversion.BinaryConversion.getBits(data[1], 16);
        flags[1] = b ? 1 : 0;
        data[1] = (short)(ObnoTec.Util.Conversion.BinaryConversion.getInteger(flags));
    }

    public boolean isGroupByRange() {
        return ObnoTec.Util.Conversion.BinaryConversion.getBits(data[1], 8)[2] != 0;
    }

    public void setGroupByRange(boolean b) {
        int[] flags = ObnoTec.Util.Conversion.BinaryConversion.getBits(data[1], 16);
        flags[2] = b ? 1 : 0;
        data[1] = (short)(ObnoTec.Util.Conversion.BinaryConversion.getInteger(flags));
    }

    public double getStart() {
        return java.lang.Double.longBitsToDouble(ObnoTec.Util.Conversion.ByteConversion.getLong(new short[] {getData()[2], getData()[3], getData()[4], getData()[5], getData()[6], getData()[7], getData()[8], getData()[9]}));
    }

    /**
     * Writes the eight values of v's bit pattern to positions 2 to 9. getStart reverses this, so
     * setStart(2.5) followed by getStart() gives 2.5.
     */
    public void setStart(double v) {
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(java.lang.Double.doubleToLongBits(v), 8);
        getData()[2] = bArr[0];
        getData()[3] = bArr[1];
        getData()[4] = bArr[2];
        getData()[5] = bArr[3];
        getData()[6] = bArr[4];
        getData()[7] = bArr[5];
        getData()[8] = bArr[6];
        getData()[9] = bArr[7];
    }

    public double getEnd() {
        return java.lang.Double.longBitsToDouble(ObnoTec.Util.Conversion.ByteConversion.getLong(new short[] {getData()[10], getData()[11], getData()[12], getData()[13], getData()[14], getData()[15], getData()[16], getData()[17]}));
    }

    /**
     * Same encoding as setStart, shifted to positions 10 to 17.
     */
    public void setEnd(double v) {
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(java.lang.Double.doubleToLongBits(v), 8);
        getData()[10] = bArr[0];
        getData()[11] = bArr[1];
        getData()[12] = bArr[2];
        getData()[13] = bArr[3];
        getData()[14] = bArr[4];
        getData()[15] = bArr[5];
        getData()[16] = bArr[6];
        getData()[17] = bArr[7];
    }

    public double getInterval() {
        return java.lang.Double.longBitsToDouble(ObnoTec.Util.Conversion.ByteConversion.getLong(new short[] {getData()[18], getData()[19], getData()[20], getData()[21], getData()[22], getData()[23], getData()[24], getData()[25]}));
    }

    /**
     * Same encoding again at positions 18 to 25, the last slots of the payload.
     */
    public void setInterval(double v) {
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(java.lang.Double.doubleToLongBits(v), 8);
        getData()[18] = bArr[0];
        getData()[19] = bArr[1];
        getData()[20] = bArr[2];
        getData()[21] = bArr[3];
        getData()[22] = bArr[4];
        getData()[23] = bArr[5];
        getData()[24] = bArr[6];
        getData()[25] = bArr[7];
    }

}
