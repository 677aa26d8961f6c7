package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * PIVOT DATA SOURCE END - 0x01BA (442)
 *
 */

public class PivotDataSourceEnd extends BiffRecord
{
    /**
     * PIVOT DATA SOURCE END constructor
     * 
     * @param arrayEnabled whether the default record data is allocated
     */	
    public PivotDataSourceEnd(boolean arrayEnabled) {
        // This end marker has no payload. It pairs with PivotDataSource (441).
        setRecordType(442);
        recordName = "PCDSOURCE_END"; // field name
        recordDescription = "PCDSOURCE end"; // field description
        
        if(arrayEnabled)
            allocate();
    }

    private void allocate() {
        data = new short[0];
    }
}
