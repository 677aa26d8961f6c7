package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DSTDEV, evaluated by POI's implementation (see PoiFunction).
 */
public class DStdevFunction extends PoiFunction {

    public DStdevFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
