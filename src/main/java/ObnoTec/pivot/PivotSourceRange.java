package ObnoTec.pivot;

import ObnoTec.Formula;
import ObnoTec.Util.Conversion.BinaryConversion;
import ObnoTec.Util.Conversion.ByteConversion;
import ObnoTec.Util.FormulaParser;
import ObnoTec.biff.BiffRecord;

/**
 * PIVOT SOURCE RANGE - 0x01BB (443)
 *          
 */

public class PivotSourceRange extends BiffRecord
{
    /**
     * PIVOT SOURCE RANGE constructor
     * 
     * @param arrayEnabled whether the default record data is allocated
     */	
    public PivotSourceRange(boolean arrayEnabled) {
        setRecordType(443);
        recordName = "PCDSRANGE"; // field name
        recordDescription = "Pivot data source"; // field description
        
        if(arrayEnabled)
            initialize();
    }

    private void initialize() {
        // The default 35-byte layout holds the flags, a length-prefixed string at offset 3, and
        // the range fields.
        data = new short[35];

        data[2] = 2;
        data[3] = 6;
        data[7] = 83;
        data[9] = 104;
        data[11] = 101;
        data[13] = 101;
        data[15] = 116;
        data[17] = 50;
        data[23] = 6;
        data[27] = 1;
        data[31] = 5;
    }

    /**
     * Returns the first bit of the first byte. When set, the source is stored as a
     * string (see getTrailingString()) instead of a cell range.
     * @return true if the flag is set, false otherwise.
     */
    public boolean isVisibleFlag() {
        // Bit 0 of byte 0 chooses between a trailing string (set) and a four-value cell range
        // (clear).
        return (BinaryConversion.getBits(data[0],8)[0] != 0);
    }

    /**
     * Sets the first bit of the first byte. When true, getRangeString() returns an empty string.
     * @param cachedElementsVisible new value of the flag
     */
    public void setVisibleFlag(boolean cachedElementsVisible) {
        // Only bit 0 is changed. The other bits of byte 0 are kept.
        int[] bits = BinaryConversion.getBits(data[0], 8);
        bits[0] = (cachedElementsVisible) ? 1 : 0;
        data[0] = (short) BinaryConversion.getInteger(bits);
    }

    /**
     * Getter for property hasNameFlag.
     * @return Value of property hasNameFlag.
     */
    public boolean hasNameFlag() {
        // Bit 0 of byte 2 marks a second length-prefixed block after the string. All the offset
        // calculations skip over that block when the bit is set.
        return (BinaryConversion.getBits(data[2],8)[0] != 0);
    }

    /**
     * Getter for property hasStringFlag.
     * @return Value of property hasStringFlag.
     */
    public boolean hasStringFlag() {
        return (BinaryConversion.getBits(data[2],8)[1] != 0);
    }

    public void setStringFlag(boolean stringFlag) {
        // Only bit 1 of byte 2 is changed, so the name flag in bit 0 is kept.
        int[] bits = BinaryConversion.getBits(data[2], 8);
        bits[1] = (stringFlag) ? 1 : 0;
        data[2] = (short) BinaryConversion.getInteger(bits);
    }

    /**
     * Returns the string value. Returns empty if "hasStringFlag" is false
     * @return the string stored at offset 3, or an empty string
     */
    public String getStringValue() {
        if(!hasStringFlag())
            return "";
        // The string at offset 3 is read with a length prefix, in the same format written by
        // setStringValue.
        return ByteConversion.get_cch_rgch_string_BIFF12(3, data);
    }

    /**
     * Getter for property stringLength.
     * @return Value of property stringLength.
     */
    public long getStringLength() {
        short[] temp = new short[4];
        temp[0] = data[3];
        temp[1] = data[4];
        temp[2] = data[5];
        temp[3] = data[6];
        // These bytes are only meaningful when hasStringFlag() is true. Otherwise offsets 3 to 6
        // belong to the next field.
        return (ByteConversion.getLong(temp));
    }

    /**
     * Sets the string flag and stores the string at offset 3
     * @param sourceRangeString the string to store
     */
    public void setStringValue(String sourceRangeString) {
        // The flag must be set first, so later offset calculations skip the string that is about
        // to be written.
        setStringFlag(true);
        // setData replaces the array, because the string length decides the record size.
        setData(ByteConversion.set_cch_rgch_string_BIFF12(3, data, sourceRangeString));
    }

    /**
     * Returns the length stored after the string value.
     * @return the length in characters
     */
    public long getTrailingLength() {
        int pos = 3;
        
        // The block is skipped as a 4-byte length plus 2 bytes per character. For example, 5
        // characters move pos by 14.
        if(hasStringFlag())
            pos += (4 + 2*(int) getStringLength());
        
        short[] temp = new short[4];
        temp[0] = data[pos];
        temp[1] = data[pos+1];
        temp[2] = data[pos+2];
        temp[3] = data[pos+3];
        return (ByteConversion.getLong(temp));
    }

    /**
     * Getter for property sourceRange.
     * @return Value of property sourceRange.
     */
    public String getRangeString() {
        if(isVisibleFlag())
            return "";

        // The offset grows by each optional block present, in a fixed order: the string first,
        // then the name.
        int pos = 3;
        
        if(hasStringFlag())
            pos += (4 + 2*(int) getStringLength());
        if(hasNameFlag())
            pos += (4 + 2*(int) getTrailingLength());
        
        short[] temp = new short[4];
        temp[0] = data[pos];
        temp[1] = data[pos+1];
        temp[2] = data[pos+2];
        temp[3] = data[pos + 3];
        // The stored order is rwMin, rwMax, colMin, colMax. setRange writes them in this same
        // order.
        long rwMinRange = ByteConversion.getLong(temp);
        pos += 4;

        temp[0] = data[pos];
        temp[1] = data[pos+1];
        temp[2] = data[pos+2];
        temp[3] = data[pos + 3];
        long rwMaxRange = ByteConversion.getLong(temp);
        pos += 4;

        temp[0] = data[pos];
        temp[1] = data[pos+1];
        temp[2] = data[pos+2];
        temp[3] = data[pos + 3];
        long colMinRange = ByteConversion.getLong(temp);
        pos += 4;

        temp[0] = data[pos];
        temp[1] = data[pos+1];
        temp[2] = data[pos+2];
        temp[3] = data[pos + 3];
        long colMaxRange = ByteConversion.getLong(temp);
        
        // The stored values are zero-based. For example, rows 0 to 4 and columns 0 to 2 give
        // "A1:C5".
        return (Formula.getLettersFromColumnNumber((int) colMinRange+1) + (rwMinRange+1) + ":" + Formula.getLettersFromColumnNumber((int) colMaxRange+1) + (rwMaxRange+1));
    }

    /**
     * Sets the cell range of the source
     * @param range the cell range, e.g. "A1:C5"
     */
    public void setRange(String range) {
        // The flag is cleared first, so getRangeString() reads the range instead of returning "".
        setVisibleFlag(false);
        int pos = 3;
        if(hasStringFlag())
            pos += (4 + 2*(int) getStringLength());
        if(hasNameFlag())
            pos += (4 + 2*(int) getTrailingLength());
        
        // This relies on ranges[1], [3], [0] and [2] being rwMin, rwMax, colMin and colMax, which
        // is the order written below.
        int[] ranges = FormulaParser.get2DRangeElements(range);
        
        // The array is not resized, so the four 4-byte values must fit within the current data
        // length.
        short[] cRange = ByteConversion.getBytes(ranges[1],4);
        data[pos] = cRange[0];
        data[pos+1] = cRange[1];
        data[pos+2] = cRange[2];
        data[pos+3] = cRange[3];
        pos += 4;

        cRange = ByteConversion.getBytes(ranges[3],4);
        data[pos] = cRange[0];
        data[pos+1] = cRange[1];
        data[pos+2] = cRange[2];
        data[pos+3] = cRange[3];
        pos += 4;

        cRange = ByteConversion.getBytes(ranges[0],4);
        data[pos] = cRange[0];
        data[pos+1] = cRange[1];
        data[pos+2] = cRange[2];
        data[pos+3] = cRange[3];
        pos += 4;

        cRange = ByteConversion.getBytes(ranges[2],4);
        data[pos] = cRange[0];
        data[pos+1] = cRange[1];
        data[pos+2] = cRange[2];
        data[pos+3] = cRange[3];
    }

    /**
     * Returns the string stored in place of the cell range
     * @return String the stored string, or an empty string if the flag is not set
     */
    public String getTrailingString() {
        if(!isVisibleFlag())
            return "";
        long index = 3;
        if(hasStringFlag())
            index += 4 + 2*getStringLength();
        if(hasNameFlag())
            index += 4 + 2*getTrailingLength();
        // The int cast assumes the offset stays within the array, which is indexed by int.
        return ByteConversion.get_cch_rgch_string_BIFF12((int) index, data);
    }

    /**
     * Stores a string in place of the cell range
     */
    public void setTrailingString(String stringValue) {
        // The flag is set first, so getTrailingString reads this string back.
        setVisibleFlag(true);
        long index = 3;
        if(hasStringFlag())
            index += 4 + 2*getStringLength();
        if(hasNameFlag())
            index += 4 + 2*getTrailingLength();
        // setData replaces the array, because the trailing string can change the record length.
        setData(ByteConversion.set_cch_rgch_string_BIFF12((int) index, data, stringValue));
    }
}
