package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * PIVOT ITEMS - SEQUENCE END - 0x01C0 (448)
 *
 */

public class PivotItemSequenceEnd extends BiffRecord
{
    /**
     * PIVOT ITEMS - SEQUENCE END constructor
     * 
     * @param arrayEnabled whether the default record data is allocated
     */	
    public PivotItemSequenceEnd(boolean arrayEnabled) {
        // This end marker has no payload, so allocate() creates an empty array.
        setRecordType(448);
        recordName = "PCDIRUN_END"; // field name
        recordDescription = "PCDIRUN end"; // field description
        
        if(arrayEnabled)
            allocate();
    }

    private void allocate() {
        data = new short[0];
    }
}
