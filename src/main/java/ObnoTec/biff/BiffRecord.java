package ObnoTec.biff;

/**
 * The base of every record of the binary workbook format: a record type, a name and a
 * description for display, and the payload.
 *
 */
public class BiffRecord {

    /**
     * Stays 0 until setRecordType() is called, since no constructor sets it.
     */
    private int recordType;

    /** The short name of the record, as the format names it (e.g. "PCDFIELD"). */
    protected String recordName;

    /** A readable description of the record. */
    protected String recordDescription;

    /**
     * The payload, one byte value (0 to 255) per element. It stays null until a record allocates
     * its default payload or a caller sets one.
     */
    protected short[] data;

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getRecordDescription() {
        return recordDescription;
    }

    /**
     * Returns the payload itself, not a copy, so the records can write into it in place.
     */
    public short[] getData() {
        return data;
    }

    /**
     * Replaces the payload with the given array (kept as it is, not copied).
     */
    public void setData(short[] data) {
        this.data = data;
    }

    /**
     * The payload length in bytes, 0 when no payload is set.
     */
    public int getDataSize() {
        // A record that never got a payload reports 0 here, so callers can ask for the size
        // without checking for null first.
        return data == null ? 0 : data.length;
    }
}
