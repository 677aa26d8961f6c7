/*
 * Builds the record of type 718, whose four-value payload holds only the count that setCount
 * writes.
 */
package ObnoTec.xls.metadata;

import ObnoTec.biff.BiffRecord;

/**
 * Metadata type information record.
 *
 */
public class MetadataTypeInfoRecord extends BiffRecord {

    public MetadataTypeInfoRecord(boolean b) {
        setRecordType(718);
        recordName = "ESMDTINFO";
        recordDescription = "ESMDTINFO record";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[4];
    }

    /**
     * Writes cnt as the four values from ByteConversion.getBytes, which fills the whole default
     * payload.
     */
    public void setCount(long cnt) {
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(cnt, 4);
        data[0] = bArr[0];
        data[1] = bArr[1];
        data[2] = bArr[2];
        data[3] = bArr[3];
    }
}
