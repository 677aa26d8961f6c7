package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DCOUNTA: how many of the field's cells are not blank in the records that meet the criteria.
 */
public class DCountAFunction extends DatabaseFunction {

    public DCountAFunction(ArgumentList arguments, FunctionToken token) {
        // 3 is SUBTOTAL's function number for counting the cells that are not blank.
        super(arguments, token, 3);
    }
}
