/*
 * Maps a record type number to a new pivot record object, such as 435 to PivotCacheDefinition.
 * Each constructor gets false, so no default data array is allocated. Two switches are tried in
 * turn, and a number neither one matches gives null.
 */
package ObnoTec.pivot;

import ObnoTec.biff.BiffRecord;

public class PivotRecordFactory
{
    /**
     * Callers must check the result for null, since any type number outside both switches, such as
     * 0, falls through to the final return.
     */
    public static BiffRecord createRecord(int typeID) {
        switch(typeID) {
            // PivotCacheDefinition Records
        case 435: return new PivotCacheDefinition(false);
        case 436: return new PivotCacheDefinitionEnd(false);
        case 437: return new FieldDefinitions(false);
        case 438: return new FieldDefinitionsEnd(false);
        case 441: return new PivotDataSource(false);
        case 442: return new PivotDataSourceEnd(false);
        case 443: return new PivotSourceRange(false);
        case 444: return new PivotSourceRangeEnd(false);
        case 445: return new SharedItems(false);
        case 446: return new SharedItemsEnd(false);
        case 447: return new PivotItemSequence(false);
        case 448: return new PivotItemSequenceEnd(false);
        case 475: return new FieldGroup(false);
        case 476: return new FieldGroupEnd(false);
        case 477: return new GroupItems(false);
        case 478: return new GroupItemsEnd(false);
        case 479: return new GroupRange(false);
        case 480: return new GroupRangeEnd(false);
            // Pivot Name Records
        case 509: return new PivotNameCount(false);
        case 510: return new PivotNamesEnd(false);
        case 511: return new PivotName(false);
        case 640: return new PivotNameEnd(false);
        }
        
        // Reached only when the first switch has no match; here 439 and 440 give PivotField and
        // PivotFieldEnd.
        switch(typeID) {
        case 20: return new MissingItems(false);
        case 439: return new PivotField(false);
        case 440: return new PivotFieldEnd(false);
        }
        
        return null;
    }
}
