package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DEC2OCT: a decimal number as octal text, padded to the places given.
 */
public class Dec2OctFunction extends CalculatedFunction {

    public Dec2OctFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // The number is read as base 10 and written as base 8 by BaseNumber.convert.
        return BaseNumber.convert(this, 10, 8);
    }
}
