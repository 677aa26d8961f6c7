/*
 * Builds the record of type 480. Its default payload is empty, so only its type and names carry
 * any information.
 */
package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * Group range end.
 *
 */
public class GroupRangeEnd extends BiffRecord {

    public GroupRangeEnd (boolean b) {
        setRecordType(480);
        recordName = "PCDFGRANGE_END";
        recordDescription = "PCDFGRANGE end";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[0];
    }
}
