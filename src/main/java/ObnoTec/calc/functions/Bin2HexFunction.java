package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * BIN2HEX, evaluated by POI's implementation (see PoiFunction).
 */
public class Bin2HexFunction extends PoiFunction {

    public Bin2HexFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
