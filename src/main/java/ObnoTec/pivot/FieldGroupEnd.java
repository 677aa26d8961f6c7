/*
 * Builds the record of type 476. Its default payload is empty, so only its type and names carry
 * any information.
 */
package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * Field group end.
 *
 */
public class FieldGroupEnd extends BiffRecord {

    public FieldGroupEnd(boolean b) {
        setRecordType(476);
        recordName = "PCDFGROUP_END";
        recordDescription = "PCDFGROUP end";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[0];
    }
}
