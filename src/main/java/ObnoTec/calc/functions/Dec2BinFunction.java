package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DEC2BIN, evaluated by POI's implementation (see PoiFunction).
 */
public class Dec2BinFunction extends PoiFunction {

    /**
     * Nothing is overridden, so PoiFunction does all of DEC2BIN's evaluation.
     */
    public Dec2BinFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
