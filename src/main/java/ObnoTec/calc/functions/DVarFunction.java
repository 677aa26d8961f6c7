package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DVAR: the sample variance of the field's numbers in the records that meet the criteria.
 */
public class DVarFunction extends DatabaseFunction {

    public DVarFunction(ArgumentList arguments, FunctionToken token) {
        // 10 is SUBTOTAL's function number for the sample variance.
        super(arguments, token, 10);
    }
}
