/*
 * Builds the record of type 36. Its default payload is empty, so only its type and names carry any
 * information.
 */
package ObnoTec.xls.metadata;

import ObnoTec.biff.BiffRecord;

/**
 * Future records end.
 *
 */
public class FutureRecordsEnd extends BiffRecord {

    public FutureRecordsEnd(boolean b) {
        setRecordType(36);
        recordName = "FRT_END";
        recordDescription = "FRT end";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[0];
    }
}
