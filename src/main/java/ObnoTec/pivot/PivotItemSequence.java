package ObnoTec.pivot;

import ObnoTec.Util.Conversion.ByteConversion;
import ObnoTec.biff.BiffRecord;

import java.util.Date;

/**
 * PIVOT ITEMS - SEQUENCE BEGIN - 0x01BF (447)
 *
 */

public class PivotItemSequence extends BiffRecord
{
    /**
     * PIVOT ITEMS - SEQUENCE BEGIN constructor
     * 
     * @param arrayEnabled whether the default record data is allocated
     */	
    public PivotItemSequence(boolean arrayEnabled) {
        // The constructor only sets the record type and names. With arrayEnabled false, data stays
        // unallocated and is expected to be filled in elsewhere.
        setRecordType(447);
        recordName = "PCDIRUN"; // field name
        recordDescription = "PCDIRUN - sequence of Pivot items all of the same data type"; // field description
        
        if(arrayEnabled)
            allocate();
    }

    private void allocate() {
        // The first 6 bytes hold a 2-byte count at 0-1, then a 4-byte count at 2-5. Item payloads
        // always start at offset 6. The 2-byte count defaults to 1 (its low byte is data[0]).
        data = new short[6];
        data[0] = 1;
    }

    /**
     * Sets the Item Count number
     * 
     * @param itemcount Item count in the sequence group
     */
    public void setShortCount(int itemcount) {
        // The value is written as two bytes into data[0] and data[1], replacing the default of 1
        // set in allocate().
        short[] temp = ByteConversion.getBytes(itemcount,2);
        data[0] = temp[0];
        data[1] = temp[1];
    }

    /**
     * Sets the Item Count number
     * 
     * @param itemcount Item count in the sequence group
     */
    public void setLongCount(long itemcount) {
        // The value is written as four bytes into offsets 2 to 5. The 2-byte count at offsets 0-1
        // is left unchanged.
        short[] temp = ByteConversion.getBytes(itemcount,4);
        data[2] = temp[0];
        data[3] = temp[1];
        data[4] = temp[2];
        data[5] = temp[3];
    }

    /**
     * Sets the record as being of type Date
     *
     * @param dates The items in the sequence
     */
    public void setDates(Date[] dates) {
        // set the items count
        setLongCount(dates.length);
        
        // Each date takes 8 bytes after the 6-byte header. For example, 3 dates need 6 + 24 = 30
        // bytes.
        short[] cDates = new short[6 + 8*dates.length];
        for(int i = 0; i < 6; i++) 
            cDates[i] = data[i];
        // The header must be copied before setData, because the count written by setLongCount
        // lives in the old array.
        setData(cDates);
        
        for(int i = 0; i < dates.length; i++) {
            // Year and month take 2 bytes each. Day, hours, minutes and seconds take 1 byte each,
            // giving 8 bytes per item. The record holds the full year, the month 1 to 12 and the
            // day of the month, while Date counts years from 1900 and months from 0.
            short[] temp = ByteConversion.getBytes(dates[i].getYear() + 1900,2);
            data[6+8*i] = temp[0];
            data[6+8*i+1] = temp[1];
            temp = ByteConversion.getBytes(dates[i].getMonth() + 1,2);
            data[6+8*i+2] = temp[0];
            data[6+8*i+3] = temp[1];
            data[6+8*i+4] = (short) dates[i].getDate();
            data[6+8*i+5] = (short) dates[i].getHours();
            data[6+8*i+6] = (short) dates[i].getMinutes();
            data[6+8*i+7] = (short) dates[i].getSeconds();
        }
        
    }

    /**
     * Sets the record as being of type String
     * 
     * @param strings the items in the sequence
     */
    public void setStrings(String[] strings) {
        // set the item count
        setLongCount(strings.length);
        // Each string is stored as a 4-byte length followed by 2 bytes per character.
        int stringConstant = 4;
        // jump a certain number of bytes corresponding to the previous info
        int offset = 6;
        
        // compute space needed
        int totalLength = offset;
        // For example, the strings "ab" and "c" need 6 + (4+4) + (4+2) = 20 bytes.
        for(int i = 0; i < strings.length; i++) 
            totalLength += stringConstant + 2*strings[i].length();
        
        // create a new array
        short[] cStrings = new short[totalLength];
        for(int i = 0; i < offset; i++) 
            cStrings[i] = data[i];
        // The header must be copied before setData, so the counts survive the reallocation.
        setData(cStrings);
        
        // add the strings lengths and the strings themselves to the array
        int offset1 = 6;
        for(int i = 0; i < strings.length; i++) {
            // string length
            short[] temp = ByteConversion.getBytes(strings[i].length(), stringConstant);
            data[offset1] = temp[0];
            data[offset1+1] = temp[1];
            data[offset1+2] = temp[2];
            data[offset1+3] = temp[3];
            // The character bytes start right after the 4-byte length. offset1 then moves past
            // both parts, ready for the next string.
            offset1 += stringConstant;
            
            // string
            for(int j = 0; j < strings[i].length(); j++) {
                temp = ByteConversion.getBytes(strings[i].charAt(j), 2);
                cStrings[offset1+2*j] = temp[0];
                cStrings[offset1+2*j+1] = temp[1];
            }
            offset1 += 2*strings[i].length();
        }
        
    }

    /**
     * Sets the record as being of type double
     * 
     * @param numbers The items in the sequence
     */
    public void setDoubles(double[] numbers) {
        // set the Item count
        setLongCount(numbers.length);
        
        // Each double takes 8 bytes after the 6-byte header. An empty array leaves only the
        // header.
        short[] cDouble = new short[6 + 8*numbers.length];
        for(int i = 0; i < 6; i++) 
            cDouble[i] = data[i];
        setData(cDouble);
        
        for(int i = 0; i < numbers.length; i++) {
            // The raw IEEE 754 bits are stored, so NaN and infinity are written as well.
            short[] temp = ByteConversion.getBytes(Double.doubleToLongBits(numbers[i]),8);
            getData()[6+8*i] = temp[0];
            getData()[6+8*i+1] = temp[1];
            getData()[6+8*i+2] = temp[2];
            getData()[6+8*i+3] = temp[3];
            getData()[6+8*i+4] = temp[4];
            getData()[6+8*i+5] = temp[5];
            getData()[6+8*i+6] = temp[6];
            getData()[6+8*i+7] = temp[7];
        }
        
    }
}
