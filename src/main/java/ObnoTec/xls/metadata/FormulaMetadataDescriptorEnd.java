/*
 * Builds the record of type 53. Its default payload is empty, and the class offers no setters to
 * fill it.
 */
package ObnoTec.xls.metadata;

import ObnoTec.biff.BiffRecord;

/**
 * Formula metadata descriptor end.
 *
 */
public class FormulaMetadataDescriptorEnd extends BiffRecord {

    public FormulaMetadataDescriptorEnd(boolean b) {
        setRecordType(53);
        recordName = "FMD_END";
        recordDescription = "FMD end";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[0];
    }
}
