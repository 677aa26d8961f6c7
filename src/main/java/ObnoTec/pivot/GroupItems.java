/*
 * Builds the record of type 477, whose four-value payload holds one count; setCount writes it to
 * positions 0 to 3.
 */
package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * Group items.
 *
 */
public class GroupItems extends BiffRecord {

    public GroupItems (boolean b) {
        setRecordType(477);
        recordName = "PCDFGITEMS";
        recordDescription = "Group Items";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[4];
    }

    /**
     * Writes the four values that ByteConversion.getBytes makes from cnt, which fills the whole
     * default payload.
     */
    public void setCount(long cnt) {
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(cnt, 4);
        data[0] = bArr[0];
        data[1] = bArr[1];
        data[2] = bArr[2];
        data[3] = bArr[3];
    }
}
