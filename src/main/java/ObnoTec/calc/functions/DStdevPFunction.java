package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DSTDEVP, evaluated by POI's implementation (see PoiFunction).
 */
public class DStdevPFunction extends PoiFunction {

    public DStdevPFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
