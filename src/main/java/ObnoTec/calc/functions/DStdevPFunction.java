package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DSTDEVP: the population standard deviation of the field's numbers in the records that meet
 * the criteria.
 */
public class DStdevPFunction extends DatabaseFunction {

    public DStdevPFunction(ArgumentList arguments, FunctionToken token) {
        // 8 is SUBTOTAL's function number for the population standard deviation.
        super(arguments, token, 8);
    }
}
