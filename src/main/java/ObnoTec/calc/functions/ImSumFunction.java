package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * IMSUM, evaluated by POI's implementation (see PoiFunction).
 */
public class ImSumFunction extends PoiFunction {

    public ImSumFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
