package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * HEX2BIN: a hexadecimal number as binary text, padded to the places given.
 */
public class Hex2BinFunction extends CalculatedFunction {

    public Hex2BinFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Base 16 to base 2; the parsing and padding are done in BaseNumber.
        return BaseNumber.convert(this, 16, 2);
    }
}
