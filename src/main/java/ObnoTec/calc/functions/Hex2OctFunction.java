package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * HEX2OCT: a hexadecimal number as octal text, padded to the places given.
 */
public class Hex2OctFunction extends CalculatedFunction {

    public Hex2OctFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Base 16 to base 8; the parsing and padding are done in BaseNumber.
        return BaseNumber.convert(this, 16, 8);
    }
}
