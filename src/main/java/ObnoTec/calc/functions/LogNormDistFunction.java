package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * LOGNORMDIST, evaluated by POI's implementation (see PoiFunction).
 */
public class LogNormDistFunction extends PoiFunction {

    public LogNormDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
