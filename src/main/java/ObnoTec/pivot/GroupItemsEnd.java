/*
 * Builds the record of type 478. Its default payload is empty, so only its type and names carry
 * any information.
 */
package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * Group items end.
 *
 */
public class GroupItemsEnd extends BiffRecord {

    public GroupItemsEnd (boolean b) {
        setRecordType(478);
        recordName = "PCDFGITEMS_END";
        recordDescription = "PCDFGITEMS end";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[0];
    }
}
