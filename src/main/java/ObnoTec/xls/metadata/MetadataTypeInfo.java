/*
 * Builds the record of type 723 with an eight-value payload: a count in positions 0 to 3 and a
 * name string written from position 4.
 */
package ObnoTec.xls.metadata;

import ObnoTec.biff.BiffRecord;

/**
 * Metadata type information.
 *
 */
public class MetadataTypeInfo extends BiffRecord {

    public MetadataTypeInfo(boolean b) {
        setRecordType(723);
        recordName = "ESFMD";
        recordDescription = "Metadata type information";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[8];
    }

    public void setCount(long cnt) {
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(cnt, 4);
        data[0] = bArr[0];
        data[1] = bArr[1];
        data[2] = bArr[2];
        data[3] = bArr[3];
    }

    public void setName(String v) {
        // The array that the helper returns replaces the payload through setData, and the string
        // it writes starts right after the count.
        setData(ObnoTec.Util.Conversion.ByteConversion.set_cch_rgch_string_BIFF12(4, data, v));
    }
}
