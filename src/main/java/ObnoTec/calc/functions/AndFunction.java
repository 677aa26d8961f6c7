package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * AND, evaluated by POI's implementation (see PoiFunction).
 */
public class AndFunction extends PoiFunction {

    /**
     * Evaluation is left wholly to PoiFunction; this class adds nothing.
     */
    public AndFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
