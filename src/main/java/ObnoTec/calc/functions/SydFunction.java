package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SYD, evaluated by POI's implementation (see PoiFunction).
 */
public class SydFunction extends PoiFunction {

    public SydFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
