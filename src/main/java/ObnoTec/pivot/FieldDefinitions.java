/*
 * Builds the record of type 437, whose four-value payload holds one count; setCount writes that
 * count to positions 0 to 3.
 */
package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * Field definitions.
 *
 */
public class FieldDefinitions extends BiffRecord {

    public FieldDefinitions(boolean b) {
        setRecordType(437);
        recordName = "PCDFIELDS";
        recordDescription = "Field definitions";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[4];
    }

    /**
     * Writes the four values that ByteConversion.getBytes makes from cnt. The payload must already
     * have four slots, from initData or set elsewhere.
     */
    public void setCount(long cnt) {
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(cnt, 4);
        data[0] = bArr[0];
        data[1] = bArr[1];
        data[2] = bArr[2];
        data[3] = bArr[3];
    }
}
