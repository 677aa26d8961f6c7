package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DSUM: the sum of the field's numbers in the records that meet the criteria.
 */
public class DSumFunction extends DatabaseFunction {

    public DSumFunction(ArgumentList arguments, FunctionToken token) {
        // 9 is SUBTOTAL's function number for the sum of the values.
        super(arguments, token, 9);
    }
}
