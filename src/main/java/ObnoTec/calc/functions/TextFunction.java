package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TEXT, evaluated by POI's implementation (see PoiFunction).
 */
public class TextFunction extends PoiFunction {

    /**
     * Adds no state of its own; all behaviour comes from PoiFunction.
     */
    public TextFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
