/*
 * Builds the record of type 721 with an eight-value payload. setCount fills positions 0 to 3 and
 * setHidden sets the flag at 4, while positions 5 to 7 stay zero.
 */
package ObnoTec.xls.metadata;

import ObnoTec.biff.BiffRecord;

/**
 * Metadata Database.
 *
 */
public class MetadataDatabase extends BiffRecord {

    public MetadataDatabase(boolean b) {
        setRecordType(721);
        recordName = "ESMDB";
        recordDescription = "MDB collection";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[8];
    }

    /**
     * Writes the four values that ByteConversion.getBytes makes from cnt, so the payload needs at
     * least four slots.
     */
    public void setCount(long cnt) {
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(cnt, 4);
        data[0] = bArr[0];
        data[1] = bArr[1];
        data[2] = bArr[2];
        data[3] = bArr[3];
    }

    public void setHidden(boolean v) {
        // The flag byte at 4: true writes 1 and false writes 0.
        data[4] = (short) (v ? 1 : 0);
    }
}
