package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * HEX2DEC, evaluated by POI's implementation (see PoiFunction).
 */
public class Hex2DecFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public Hex2DecFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
