/*
 * Builds the record of type 716 with an empty default payload; the class defines no fields or
 * setters.
 */
package ObnoTec.xls.metadata;

import ObnoTec.biff.BiffRecord;

/**
 * Metadata.
 *
 */
public class Metadata extends BiffRecord {

    public Metadata(boolean b) {
        setRecordType(716);
        recordName = "METADATA";
        recordDescription = "Metadata";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[0];
    }
}
