package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * OCT2BIN: an octal number as binary text, padded to the places given.
 */
public class Oct2BinFunction extends CalculatedFunction {

    public Oct2BinFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Converts from base 8 to base 2, with BaseNumber reading the digits and places.
        return BaseNumber.convert(this, 8, 2);
    }
}
