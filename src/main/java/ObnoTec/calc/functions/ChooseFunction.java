package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CHOOSE, evaluated by POI's implementation (see PoiFunction).
 */
public class ChooseFunction extends PoiFunction {

    /**
     * Arguments and token go unchanged to PoiFunction, which evaluates CHOOSE.
     */
    public ChooseFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
