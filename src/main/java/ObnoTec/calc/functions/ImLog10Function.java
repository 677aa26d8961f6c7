package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * IMLOG10, evaluated by POI's implementation (see PoiFunction).
 */
public class ImLog10Function extends PoiFunction {

    public ImLog10Function(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
