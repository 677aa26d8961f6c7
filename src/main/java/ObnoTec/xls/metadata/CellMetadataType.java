/*
 * Builds the record of type 719 with a twelve-value payload whose first seven values are fixed
 * constants. setName writes a name string starting at position 8.
 */
package ObnoTec.xls.metadata;

import ObnoTec.biff.BiffRecord;

/**
 * Cell metadata type.
 *
 */
public class CellMetadataType extends BiffRecord {

    public CellMetadataType(boolean b) {
        setRecordType(719);
        recordName = "MDTINFO";
        recordDescription = "Cell metadata properties/value metadata type";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[12];
        data[0] = 0xb0;
        data[1] = 0xc0;
        data[2] = 0x6a;
        data[3] = 0xd8;
        data[4] = 0xc0;
        data[5] = 0xd4;
        data[6] = 0x01;
    }

    public void setName(String v) {
        // set_cch_rgch_string_BIFF12 returns an array, and setData installs it as the new payload.
        setData(ObnoTec.Util.Conversion.ByteConversion.set_cch_rgch_string_BIFF12(8, data, v));
    }
}
