package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * PNAME END - 0x0280 (640)
 *
 */

public class PivotNameEnd extends BiffRecord
{
    /**
     * PNAME END constructor
     * 
     * @param arrayEnabled whether the default record data is allocated
     */	
    public PivotNameEnd(boolean arrayEnabled) {
        // This end marker has no payload. It pairs with PivotName (511).
        setRecordType(640);
        recordName = "PNAME_END"; // field name
        recordDescription = "PNAME end"; // field description
        
        if(arrayEnabled)
            allocate();
    }

    private void allocate() {
        data = new short[0];
    }
}
