package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * BIN2HEX: a binary number as hexadecimal text, padded to the places given.
 */
public class Bin2HexFunction extends CalculatedFunction {

    public Bin2HexFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Binary text comes in and base 16 goes out. Ten binary digits limit the input to
        // -512..511.
        return BaseNumber.convert(this, 2, 16);
    }
}
