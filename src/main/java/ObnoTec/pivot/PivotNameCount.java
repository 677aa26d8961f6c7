package ObnoTec.pivot;

import ObnoTec.Util.Conversion.ByteConversion;
import ObnoTec.biff.BiffRecord;

/**
 * PNAMES - 0x01FD (509)
 *
 */

public class PivotNameCount extends BiffRecord
{
    /**
     * PNAMES constructor
     * 
     * @param arrayEnabled whether the default record data is allocated
     */	
    public PivotNameCount(boolean arrayEnabled) {
        // This count record opens a block that PivotNamesEnd (510) closes.
        setRecordType(509);
        recordName = "PNAMES"; // field name
        recordDescription = "Calculated fields/items count"; // field description
        
        if(arrayEnabled)
            allocate();
    }

    private void allocate() {
        // Four bytes hold the count, which setNameCount writes.
        data = new short[4];
    }

    /**
     * Setter for property nameCount.
     * @param nameCount New value of property nameCount.
     */
    public void setNameCount(long nameCount) {
        // The count is split into exactly 4 bytes, so values beyond 32 bits do not round-trip.
        short[] temp = ByteConversion.getBytes(nameCount,4);
        data[0] = temp[0];
        data[1] = temp[1];
        data[2] = temp[2];
        data[3] = temp[3];
    }
}
