package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * BIN2OCT: a binary number as octal text, padded to the places given.
 */
public class Bin2OctFunction extends CalculatedFunction {

    public Bin2OctFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Binary text comes in and base 8 goes out. Any input from -512 to 511 fits in ten octal
        // digits.
        return BaseNumber.convert(this, 2, 8);
    }
}
