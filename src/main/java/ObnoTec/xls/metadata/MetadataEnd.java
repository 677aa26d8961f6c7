/*
 * Builds the record of type 717 with an empty default payload; the class defines no fields or
 * setters.
 */
package ObnoTec.xls.metadata;

import ObnoTec.biff.BiffRecord;

/**
 * Metadata end.
 *
 */
public class MetadataEnd extends BiffRecord {

    public MetadataEnd(boolean b) {
        setRecordType(717);
        recordName = "METADATA_END";
        recordDescription = "METADATA end";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[0];
    }
}
