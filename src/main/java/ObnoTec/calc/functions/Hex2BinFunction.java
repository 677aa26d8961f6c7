package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * HEX2BIN, evaluated by POI's implementation (see PoiFunction).
 */
public class Hex2BinFunction extends PoiFunction {

    public Hex2BinFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
