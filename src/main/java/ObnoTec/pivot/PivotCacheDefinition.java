package ObnoTec.pivot;

import ObnoTec.Util.Conversion.ByteConversion;
import ObnoTec.biff.BiffRecord;

/**
 * PIVOT CACHE DEFINITION - 0x01B3 (435) BIFF12
 *
 */

public class PivotCacheDefinition extends BiffRecord
{
    public PivotCacheDefinition(boolean arrayEnabled) {
        // This begin record pairs with PivotCacheDefinitionEnd (436).
        setRecordType(435);
        recordName = "PIVOTCACHEDEF"; // field name
        recordDescription = "Pivot cache definition"; // field description
        
        if(arrayEnabled)
            allocate();
    }

    private void allocate() {
        // This is a fixed 39-byte default. setDoubleValue overwrites bytes 8 to 15 of it.
        data = new short[39];

        data[0] = 3;
        data[2] = 3;
        data[3] = 20;
        data[4] = 255; data[5] = 255; data[6] = 255; data[7] = 255;
        data[8] = 200; data[9] = 224; data[10] = 157; data[11] = 123; data[12] = 82; data[13] = 33; data[14] = 228; data[15] = 64;
        data[16] = 1;
        data[17] = 6;
        // The length of the embedded name is stored here, ahead of its 2-byte characters at
        // offsets 25 to 38.
        data[21] = (short) "ObnoTec".length();
        data[25] = 69;
        data[27] = 97;
        data[29] = 115;
        data[31] = 121;
        data[33] = 88;
        data[35] = 76;
        data[37] = 83;
    }

    /**
     * Stores a double value in bytes 8 to 15 of the record
     * @param value the value to store
     */
    public void setDoubleValue(double value) {
        // the double is stored starting at byte 8
        int pos = 8;
        
        // The 8 raw IEEE 754 bytes are written in place, so the record length stays at 39.
        short[] temp = ByteConversion.getBytes(Double.doubleToLongBits(value),8);
        data[pos++] = temp[0];
        data[pos++] = temp[1];
        data[pos++] = temp[2];
        data[pos++] = temp[3];
        data[pos++] = temp[4];
        data[pos++] = temp[5];
        data[pos++] = temp[6];
        data[pos] = temp[7];
    }
}
