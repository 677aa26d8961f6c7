package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DCOUNT: how many of the field's cells hold numbers in the records that meet the criteria.
 */
public class DCountFunction extends DatabaseFunction {

    public DCountFunction(ArgumentList arguments, FunctionToken token) {
        // 2 is SUBTOTAL's function number for counting the cells with numbers.
        super(arguments, token, 2);
    }
}
