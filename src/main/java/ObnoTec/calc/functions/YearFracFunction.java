package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * YEARFRAC, evaluated by POI's implementation (see PoiFunction).
 */
public class YearFracFunction extends PoiFunction {

    /**
     * Only passes the arguments and token on to PoiFunction.
     */
    public YearFracFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
