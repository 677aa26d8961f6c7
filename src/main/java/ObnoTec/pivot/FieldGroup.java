/*
 * Builds the record of type 475 with an eight-value payload. getGroupId and setGroupId use
 * positions 4 to 7, and no method here reads positions 0 to 3.
 */
package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * Field group.
 *
 */
public class FieldGroup extends BiffRecord {

    public FieldGroup(boolean b) {
        setRecordType(475);
        recordName = "PCDFGROUP";
        recordDescription = "Field Group";
        if (b) {
            initData();
        }
    }

    /**
     * All eight values start at 0xff, so a new record reports a group id of -1 until setGroupId is
     * called.
     */
    private void initData() {
        data = new short[] {
            0xff, 0xff, 0xff, 0xff,
            0xff, 0xff, 0xff, 0xff
        };
    }

    public long getGroupId() {
        // Four 0xff values mean that no group is set. They map to -1 and are never passed to
        // getLong.
        if (data[4] == 0xff && data[5] == 0xff && data[6] == 0xff && data[7] == 0xff) {
            return -1;
        }
        return (ObnoTec.Util.Conversion.ByteConversion.getLong(new short[] {
            data[4], data[5], data[6], data[7]
        }));
    }

    public void setGroupId(long v) {
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(v, 4);
        data[4] = bArr[0];
        data[5] = bArr[1];
        data[6] = bArr[2];
        data[7] = bArr[3];
    }

}
