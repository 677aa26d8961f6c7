/*
 * Builds the record of type 52. Its default payload is empty, and the class offers no setters to
 * fill it.
 */
package ObnoTec.xls.metadata;

import ObnoTec.biff.BiffRecord;

/**
 * Formula metadata descriptor.
 *
 */
public class FormulaMetadataDescriptor extends BiffRecord {

    public FormulaMetadataDescriptor(boolean b) {
        setRecordType(52);
        recordName = "FMD";
        recordDescription = "FMD structure";
        if (b) {
            initData();
        }
    }

    private void initData() {
        data = new short[0];
    }
}
