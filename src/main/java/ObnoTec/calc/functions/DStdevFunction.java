package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DSTDEV: the sample standard deviation of the field's numbers in the records that meet the
 * criteria.
 */
public class DStdevFunction extends DatabaseFunction {

    public DStdevFunction(ArgumentList arguments, FunctionToken token) {
        // 7 is SUBTOTAL's function number for the sample standard deviation.
        super(arguments, token, 7);
    }
}
