package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SWITCH, evaluated by POI's implementation (see PoiFunction).
 */
public class SwitchFunction extends PoiFunction {

    /**
     * Adds no state of its own; all behaviour comes from PoiFunction.
     */
    public SwitchFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
