/*
 * Builds the record of type 8320. Its default payload is empty, and the class offers no setters to
 * fill it.
 */
package ObnoTec.xls.metadata;

import ObnoTec.biff.BiffRecord;

/**
 * Dynamic array begin.
 *
 */
public class DynamicArrayBegin extends BiffRecord {

    public DynamicArrayBegin(boolean b) {
        setRecordType(8320);
        recordName = "DYNAMICARRAYPR";
        recordDescription = "Dynamic arrays";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[0];
    }
}
