/*
 * Builds the record of type 20 with an empty default payload; the class defines no fields or
 * setters.
 */
package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * Missing items.
 *
 */
public class MissingItems extends BiffRecord {

    public MissingItems(boolean b) {
        setRecordType(20);
        recordName = "PCDIMISSING";
        recordDescription = "Blank";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[0];
    }
}
