package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * OCT2BIN, evaluated by POI's implementation (see PoiFunction).
 */
public class Oct2BinFunction extends PoiFunction {

    public Oct2BinFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
