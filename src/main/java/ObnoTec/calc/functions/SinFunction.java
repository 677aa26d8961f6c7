package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SIN, evaluated by POI's implementation (see PoiFunction).
 */
public class SinFunction extends PoiFunction {

    public SinFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
