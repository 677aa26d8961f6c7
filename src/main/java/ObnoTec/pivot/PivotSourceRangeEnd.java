package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * PIVOT SOURCE RANGE END - 0x01BC (444)
 *
 */

public class PivotSourceRangeEnd extends BiffRecord
{
    /**
     * PIVOT SOURCE RANGE END constructor
     * 
     * @param arrayEnabled whether the default record data is allocated
     */	
    public PivotSourceRangeEnd(boolean arrayEnabled) {
        // This end marker has no payload. It pairs with PivotSourceRange (443).
        setRecordType(444);
        recordName = "PCDSRANGE_END"; // field name
        recordDescription = "PCDSRANGE end"; // field description
        
        if(arrayEnabled)
            allocate();
    }

    private void allocate() {
        data = new short[0];
    }
}
