package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * EOMONTH, evaluated by POI's implementation (see PoiFunction).
 */
public class EoMonthFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public EoMonthFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
