package ObnoTec.pivot;

import ObnoTec.Util.Conversion.ByteConversion;
import ObnoTec.biff.BiffRecord;

/**
 * PNAME - 0x01FF (511)
 *
 */

public class PivotName extends BiffRecord
{
    /**
     * PNAME constructor
     * 
     * @param arrayEnabled whether the default record data is allocated
     */	
    public PivotName(boolean arrayEnabled) {
        // This begin record pairs with PivotNameEnd (640), not 512.
        setRecordType(511);
        recordName = "PNAME"; // field name
        recordDescription = "Calculted field or item"; // field description
        
        if(arrayEnabled)
            allocate();
    }

    private void allocate() {
        // Bytes 0 to 3 hold the name index. Byte 4 defaults to 1 and is not touched by any setter
        // here.
        data = new short[6];
        data[4] = 1;
    }

    /**
     * Getter for property nameIndex.
     * @return Value of property nameIndex.
     */
    public long getNameIndex() {
        // The index is read back from the same 4 bytes that setNameIndex writes.
        short[] temp = new short[4];
        temp[0] = data[0];
        temp[1] = data[1];
        temp[2] = data[2];
        temp[3] = data[3];
        return (ByteConversion.getLong(temp));
    }

    /**
     * Setter for property nameIndex.
     * @param nameIndex New value of property nameIndex.
     */
    public void setNameIndex(long nameIndex) {
        short[] temp = ByteConversion.getBytes(nameIndex,4);
        data[0] = temp[0];
        data[1] = temp[1];
        data[2] = temp[2];
        data[3] = temp[3];
    }
}
