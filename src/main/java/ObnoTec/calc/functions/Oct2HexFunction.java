package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * OCT2HEX, evaluated by POI's implementation (see PoiFunction).
 */
public class Oct2HexFunction extends PoiFunction {

    public Oct2HexFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
