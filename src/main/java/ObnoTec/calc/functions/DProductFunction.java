package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DPRODUCT: the product of the field's numbers in the records that meet the criteria.
 */
public class DProductFunction extends DatabaseFunction {

    public DProductFunction(ArgumentList arguments, FunctionToken token) {
        // 6 is SUBTOTAL's function number for the product of the values.
        super(arguments, token, 6);
    }
}
