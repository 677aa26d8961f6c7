package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DAVERAGE: the average of the field's numbers in the records that meet the criteria.
 */
public class DAverageFunction extends DatabaseFunction {

    public DAverageFunction(ArgumentList arguments, FunctionToken token) {
        // 1 is SUBTOTAL's function number for the average of the matching values.
        super(arguments, token, 1);
    }
}
