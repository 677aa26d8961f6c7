package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * IMARGUMENT, evaluated by POI's implementation (see PoiFunction).
 */
public class ImArgumentFunction extends PoiFunction {

    public ImArgumentFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
