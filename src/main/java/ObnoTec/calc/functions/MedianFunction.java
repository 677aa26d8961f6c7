package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MEDIAN, evaluated by POI's implementation (see PoiFunction).
 */
public class MedianFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on; PoiFunction does the evaluation.
     */
    public MedianFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
