/*
 * Builds the record of type 720. Its default payload is empty, and the class offers no setters to
 * fill it.
 */
package ObnoTec.xls.metadata;

import ObnoTec.biff.BiffRecord;

/**
 * Metadata type information record end.
 *
 */
public class MetadataTypeInfoRecordEnd extends BiffRecord {

    public MetadataTypeInfoRecordEnd(boolean b) {
        setRecordType(720);
        recordName = "ESMDTINFO_END";
        recordDescription = "ESMDTINFO end";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[0];
    }
}
