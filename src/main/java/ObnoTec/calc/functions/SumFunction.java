package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SUM, evaluated by POI's implementation (see PoiFunction).
 */
public class SumFunction extends PoiFunction {

    public SumFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
