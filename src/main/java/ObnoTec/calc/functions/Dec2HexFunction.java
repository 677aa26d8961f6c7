package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DEC2HEX, evaluated by POI's implementation (see PoiFunction).
 */
public class Dec2HexFunction extends PoiFunction {

    /**
     * Nothing is overridden, so PoiFunction does all of DEC2HEX's evaluation.
     */
    public Dec2HexFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
