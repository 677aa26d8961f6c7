/*
 * Builds the record of type 446. Its default payload is empty, so only its type and names carry
 * any information.
 */
package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * Shared items end.
 *
 */
public class SharedItemsEnd extends BiffRecord {

    public SharedItemsEnd(boolean b) {
        setRecordType(446);
        recordName = "PCDFATBL_END";
        recordDescription = "PCDFATBL end";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[0];
    }
}
