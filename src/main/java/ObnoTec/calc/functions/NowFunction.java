package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * NOW, evaluated by POI's implementation (see PoiFunction).
 */
public class NowFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public NowFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
