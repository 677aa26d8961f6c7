package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * IMEXP, evaluated by POI's implementation (see PoiFunction).
 */
public class ImExpFunction extends PoiFunction {

    public ImExpFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
