package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

/**
 * Pivot field.
 *
 */
public class PivotField extends BiffRecord {

    public PivotField(boolean b) {
        setRecordType(439);
        recordName = "PCDFIELD";
        recordDescription = "Field";
        if (b) {
            initData();
        }
    }

    private void initData() {
        // 38 bytes: flags at 0 and 1, the item count at 2 to 5, the name length at 20, and two
        // bytes per name character from 24. The default name has 7 characters, so 24 + 2 x 7 = 38.
        data = new short[38];
        data[0] = 4;
        data[20] = 7;
        data[24] = (short)('C');
        data[26] = (short)('o');
        data[28] = (short)('u');
        data[30] = (short)('n');
        data[32] = (short)('t');
        data[34] = (short)('r');
        data[36] = (short)('y');
    }

    public void setIncludeBlank(boolean b) {
        int[] flags = ObnoTec.Util.Conversion.BinaryConversion.getBits(data[0], 8);
        flags[3] = b ? 1 : 0;
        data[0] = (short)ObnoTec.Util.Conversion.BinaryConversion.getInteger(flags);
    }

    public boolean isIncludeBlank() {
        return ObnoTec.Util.Conversion.BinaryConversion.getBits(data[0], 8)[3] != 0;
    }

    public boolean isHasFormula() {
        return ObnoTec.Util.Conversion.BinaryConversion.getBits(data[1], 8)[0] != 0;
    }

    public void setHasFormula(boolean b) {
        int[] flags = ObnoTec.Util.Conversion.BinaryConversion.getBits(data[1], 8);
        flags[0] = b ? 1 : 0;
        data[1] = (short)ObnoTec.Util.Conversion.BinaryConversion.getInteger(flags);
    }

    public void setItemCount(long cnt) {
        short[] bArr = ObnoTec.Util.Conversion.ByteConversion.getBytes(cnt, 4);
        data[2] = bArr[0];
        data[3] = bArr[1];
        data[4] = bArr[2];
        data[5] = bArr[3];
    }

    public String getName() {
        return ObnoTec.Util.Conversion.ByteConversion.get_cch_rgch_string_BIFF12(20, data);
    }

    public void setName(String v) {
        setData(ObnoTec.Util.Conversion.ByteConversion.set_cch_rgch_string_BIFF12(20, data, v));
    }

    public String getCaption() {
        // The caption starts right after the name at offset 24 + 2 x name length, which is 38 for
        // the default name.
        if (isIncludeBlank()) {
            return ObnoTec.Util.Conversion.ByteConversion.get_cch_rgch_string_BIFF12(24 + (2 * getName().length()), data);
        }
        //EMPTY caption
        return "";
    }

    public String getFormula() {
        if (isHasFormula()) {
            int formulaOffset = 24 + (2 * getName().length());
            // When a caption is present, its 4-byte count and its characters are skipped as well.
            if (isIncludeBlank()) {
                formulaOffset += (4 + (2 * getCaption().length()));
            }
            return ObnoTec.Util.Conversion.ByteConversion.get_cch_rgch_formula_BIFF12(formulaOffset, data);
        }
        //EMPTY formula
        return "";
    }

    public void setFormula(String v) {
        // v must not be null. The flags are set first because the offset computed below depends on
        // isIncludeBlank. The buffer gains 8 bytes, and the bytes from the offset shift up by 4,
        // so the formula can then be written at the offset. A caption that the flag announces but
        // the record does not hold yet is left as an empty caption, its 4-byte count 0.
        this.setHasFormula(v.length() != 0);
        this.setIncludeBlank(v.length() == 0);

        int formulaOffset = 24 + (2 * getName().length());
        if (isIncludeBlank()) {
            formulaOffset += (4 + (2 * getCaption().length()));
        }
        short[] d = new short[this.getDataSize() + 4 + 4];
        for (int cnt = 0; cnt < formulaOffset && cnt < this.getDataSize(); cnt++) {
            d[cnt] = data[cnt];
        }
        for (int cnt = formulaOffset; cnt < this.getDataSize(); cnt++) {
            d[cnt + 4] = data[cnt];
        }
        setData(d);
        setData(ObnoTec.Util.Conversion.ByteConversion.set_cch_rgch_formula_BIFF12(formulaOffset, data, v));
    }

}
