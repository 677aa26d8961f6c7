package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ATAN, evaluated by POI's implementation (see PoiFunction).
 */
public class AtanFunction extends PoiFunction {

    /**
     * Evaluation is left wholly to PoiFunction; this class adds nothing.
     */
    public AtanFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
