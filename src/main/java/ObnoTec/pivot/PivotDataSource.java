package ObnoTec.pivot;

import ObnoTec.Util.Conversion.ByteConversion;
import ObnoTec.biff.BiffRecord;

/**
 * PIVOT DATA SOURCE BEGIN - 0x01B9 (441)
 *
 */

public class PivotDataSource extends BiffRecord
{
    /**
     * PIVOT DATA SOURCE BEGIN constructor
     * 
     * @param arrayEnabled whether the default record data is allocated
     */	
    public PivotDataSource(boolean arrayEnabled) {
        // The record type 441 must match case 441 in PivotRecordFactory.
        setRecordType(441);
        recordName = "PCDSOURCE"; // field name
        recordDescription = "Pivot data source"; // field description
        
        if(arrayEnabled)
            allocate();
    }

    private void allocate() {
        // Eight bytes are allocated, and only the first four are read or written by this class.
        data = new short[8];
    }

    /**
     * Getter for property sourcePCDIndex.
     * @return Value of property sourcePCDIndex.
     */
    public long getSourceIndex() {
        short[] temp = new short[4];
        temp[0] = data[0];
        temp[1] = data[1];
        temp[2] = data[2];
        temp[3] = data[3];
        // The four bytes at offsets 0 to 3 are read as a single index. They must keep the layout
        // written by setSourceIndex.
        return (ByteConversion.getLong(temp));
    }

    /**
     * Setter for property sourcePCDIndex.
     * @param sourcePCDIndex New value of property sourcePCDIndex.
     */
    public void setSourceIndex(long sourcePCDIndex) {
        // The value is split into exactly 4 bytes, so it must fit in an unsigned 32-bit range to
        // round-trip.
        short[] temp = ByteConversion.getBytes(sourcePCDIndex,4);
        data[0] = temp[0];
        data[1] = temp[1];
        data[2] = temp[2];
        data[3] = temp[3];
    }
}
