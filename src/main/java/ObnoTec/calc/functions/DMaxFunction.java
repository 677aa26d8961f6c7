package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DMAX, evaluated by POI's implementation (see PoiFunction).
 */
public class DMaxFunction extends PoiFunction {

    public DMaxFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
