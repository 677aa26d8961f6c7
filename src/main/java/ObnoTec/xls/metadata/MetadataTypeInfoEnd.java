/*
 * Builds the record of type 724. Its default payload is empty, and the class offers no setters to
 * fill it.
 */
package ObnoTec.xls.metadata;

import ObnoTec.biff.BiffRecord;

/**
 * Metadata type information end.
 *
 */
public class MetadataTypeInfoEnd extends BiffRecord {

    public MetadataTypeInfoEnd(boolean b) {
        setRecordType(724);
        recordName = "ESFMD_END";
        recordDescription = "ESFMD end";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[0];
    }
}
