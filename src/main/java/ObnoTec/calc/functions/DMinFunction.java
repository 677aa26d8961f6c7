package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DMIN: the smallest of the field's numbers in the records that meet the criteria.
 */
public class DMinFunction extends DatabaseFunction {

    public DMinFunction(ArgumentList arguments, FunctionToken token) {
        // 5 is SUBTOTAL's function number for the smallest of the values.
        super(arguments, token, 5);
    }
}
