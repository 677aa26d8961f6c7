package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DMAX: the largest of the field's numbers in the records that meet the criteria.
 */
public class DMaxFunction extends DatabaseFunction {

    public DMaxFunction(ArgumentList arguments, FunctionToken token) {
        // 4 is SUBTOTAL's function number for the largest of the values.
        super(arguments, token, 4);
    }
}
