/*
 * Builds the record of type 438. Its default payload is empty, so only its type and names carry
 * any information.
 */
package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * Field definitions end.
 *
 */
public class FieldDefinitionsEnd extends BiffRecord {

    public FieldDefinitionsEnd(boolean b) {
        setRecordType(438);
        recordName = "PCDFIELDS_END";
        recordDescription = "PCDFIELDS end";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[0];
    }
}
