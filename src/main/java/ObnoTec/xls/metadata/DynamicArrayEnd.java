/*
 * Builds the record of type 8321 with a fixed two-value default payload of 1 then 0, and nothing
 * here changes it.
 */
package ObnoTec.xls.metadata;

import ObnoTec.biff.BiffRecord;

/**
 * Dynamic array end.
 *
 */
public class DynamicArrayEnd extends BiffRecord {

    public DynamicArrayEnd(boolean b) {
        setRecordType(8321);
        recordName = "DYNAMICARRAYPR_END";
        recordDescription = "DYNAMICARRAYPR end";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[2];
        data[0] = 1;
    }
}
