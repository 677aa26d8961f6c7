package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * AVEDEV, evaluated by POI's implementation (see PoiFunction).
 */
public class AveDevFunction extends PoiFunction {

    /**
     * Evaluation is left wholly to PoiFunction; this class adds nothing.
     */
    public AveDevFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
