package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DAYS360, evaluated by POI's implementation (see PoiFunction).
 */
public class Days360Function extends PoiFunction {

    /**
     * Nothing is overridden, so PoiFunction does all of DAYS360's evaluation.
     */
    public Days360Function(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
