package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MODE, evaluated by POI's implementation (see PoiFunction).
 */
public class ModeFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public ModeFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
