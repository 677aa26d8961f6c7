package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DVARP: the population variance of the field's numbers in the records that meet the criteria.
 */
public class DVarPFunction extends DatabaseFunction {

    public DVarPFunction(ArgumentList arguments, FunctionToken token) {
        // 11 is SUBTOTAL's function number for the population variance.
        super(arguments, token, 11);
    }
}
