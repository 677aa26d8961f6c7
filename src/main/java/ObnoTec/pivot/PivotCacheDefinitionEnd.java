package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * PIVOT CACHE DEFINITION END - 0x01B4 (436)
 *
 */

public class PivotCacheDefinitionEnd extends BiffRecord
{
    /**
     * PIVOT CACHE DEFINITION END constructor
     * 
     * @param arrayEnabled whether the default record data is allocated
     */	
    public PivotCacheDefinitionEnd(boolean arrayEnabled) {
        // This end marker has no payload. It closes the block opened by record 435.
        setRecordType(436);
        recordName = "PIVOTCACHEDEF_END"; // field name
        recordDescription = "PIVOTCACHEDEF end"; // field description
        
        if(arrayEnabled)
            allocate();
    }

    private void allocate() {
        data = new short[0];
    }
}
