package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SUMIF, evaluated by POI's implementation (see PoiFunction).
 */
public class SumIfFunction extends PoiFunction {

    public SumIfFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
