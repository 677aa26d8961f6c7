package ObnoTec;

import ObnoTec.pivot.PivotItemSequence;
import ObnoTec.pivot.PivotSourceRange;
import ObnoTec.pivot.SharedItems;
import java.util.Arrays;

/**
 * Builds a few records the way a caller would and prints their type and bytes.
 */
public class Example {

    public static void main(String[] args) {
        SharedItems sharedItems = new SharedItems(true);
        sharedItems.setContainsString(true);
        sharedItems.setCount(3);
        System.out.println("SharedItems " + sharedItems.getRecordType() + ": " + Arrays.toString(sharedItems.getData()));

        PivotSourceRange sourceRange = new PivotSourceRange(true);
        sourceRange.setStringValue("Sales");
        sourceRange.setRange("A1:C5");
        System.out.println("PivotSourceRange " + sourceRange.getRecordType() + " " + sourceRange.getStringValue() + "!"
            + sourceRange.getRangeString() + ": " + Arrays.toString(sourceRange.getData()));

        PivotItemSequence items = new PivotItemSequence(true);
        items.setStrings(new String[] {"North", "South", "East"});
        System.out.println("PivotItemSequence " + items.getRecordType() + ": " + Arrays.toString(items.getData()));
    }
}
