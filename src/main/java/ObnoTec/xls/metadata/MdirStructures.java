/*
 * Builds the record of type 51 with a fixed twelve-value default payload: 1 at positions 0 and 4,
 * zero everywhere else.
 */
package ObnoTec.xls.metadata;

import ObnoTec.biff.BiffRecord;

/**
 * MDIR structures.
 *
 */
public class MdirStructures extends BiffRecord {

    public MdirStructures(boolean b) {
        setRecordType(51);
        recordName = "MDB";
        recordDescription = "Mdir structures";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[12];
        data[0] = 1;
        data[4] = 1;
    }
}
