package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * AREAS, evaluated by POI's implementation (see PoiFunction).
 */
public class AreasFunction extends PoiFunction {

    /**
     * Evaluation is left wholly to PoiFunction; this class adds nothing.
     */
    public AreasFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
