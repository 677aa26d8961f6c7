package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ATAN2, evaluated by POI's implementation (see PoiFunction).
 */
public class Atan2Function extends PoiFunction {

    /**
     * Evaluation is left wholly to PoiFunction; this class adds nothing.
     */
    public Atan2Function(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
