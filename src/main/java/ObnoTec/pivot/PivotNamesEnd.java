package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * PNAMES END - 0x01FE (510)
 *
 */

public class PivotNamesEnd extends BiffRecord
{
    /**
     * PNAMES END constructor
     * 
     * @param arrayEnabled whether the default record data is allocated
     */	
    public PivotNamesEnd(boolean arrayEnabled) {
        // This end marker has no payload. It closes the block opened by record 509.
        setRecordType(510);
        recordName = "PNAMES_END"; // field name
        recordDescription = "PNAMES end"; // field description
        
        if(arrayEnabled)
            allocate();
    }

    private void allocate() {
        data = new short[0];
    }
}
