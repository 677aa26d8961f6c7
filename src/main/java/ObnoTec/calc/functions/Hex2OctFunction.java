package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * HEX2OCT, evaluated by POI's implementation (see PoiFunction).
 */
public class Hex2OctFunction extends PoiFunction {

    public Hex2OctFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
