/*
 * Builds the record of type 722. Its default payload is empty, so only its type and names carry
 * any information.
 */
package ObnoTec.xls.metadata;

import ObnoTec.biff.BiffRecord;

/**
 * Metadata Database end.
 *
 */
public class MetadataDatabaseEnd extends BiffRecord {

    public MetadataDatabaseEnd(boolean b) {
        setRecordType(722);
        recordName = "ESMDB_END";
        recordDescription = "ESMDB end";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[0];
    }
}
