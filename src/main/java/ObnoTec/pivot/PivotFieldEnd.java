/*
 * Builds the record of type 440 with an empty default payload; the class defines no fields or
 * setters.
 */
package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * Pivot field end.
 *
 */
public class PivotFieldEnd extends BiffRecord {

    public PivotFieldEnd(boolean b) {
        setRecordType(440);
        recordName = "PCDFIELD_END";
        recordDescription = "PCDFIELD end";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[0];
    }
}
