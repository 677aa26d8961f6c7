/*
 * The range operator takes the smaller first row and first column and the larger last row and last
 * column of its two references, once both are known to be on one sheet.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.RangeValue;

/**
 * The range operator (:): the smallest range that holds both references, which must be on one
 * sheet (#REF! otherwise).
 */
public class ConcatRange extends RangeOperator {

    public ConcatRange(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue apply(RangeValue left, RangeValue right) {
        // Sheets are compared by identity, so both references must hold the same sheet object to
        // avoid #REF!.
        if (left.getSheet() != right.getSheet()) {
            return new ErrorValue("The references are on different sheets", "#REF!");
        }
        // A1:B2 and C3 give rows 1 to 3 and columns A to C, that is A1:C3.
        return new RangeValue(left.getSheet(), Math.min(left.getFirstRow(), right.getFirstRow()),
                Math.min(left.getFirstColumn(), right.getFirstColumn()),
                Math.max(left.getLastRow(), right.getLastRow()), Math.max(left.getLastColumn(), right.getLastColumn()));
    }
}
