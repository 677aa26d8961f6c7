/*
 * Builds the record of type 35 with a fixed four-value default payload of 2, 0, 2, 0, and no
 * setters to change it.
 */
package ObnoTec.xls.metadata;

import ObnoTec.biff.BiffRecord;

/**
 * Future records.
 *
 */
public class FutureRecords extends BiffRecord {

    public FutureRecords(boolean b) {
        setRecordType(35);
        recordName = "FRT";
        recordDescription = "Collection of Future Records";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[4];
        data[0] = 2;
        data[2] = 2;
    }
}
