package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ERFC, evaluated by POI's implementation (see PoiFunction).
 */
public class ErfcFunction extends PoiFunction {

    public ErfcFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
