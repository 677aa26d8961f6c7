package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ERF, evaluated by POI's implementation (see PoiFunction).
 */
public class ErfFunction extends PoiFunction {

    public ErfFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
