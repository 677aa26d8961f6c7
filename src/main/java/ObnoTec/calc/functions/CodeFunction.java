package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CODE, evaluated by POI's implementation (see PoiFunction).
 */
public class CodeFunction extends PoiFunction {

    /**
     * Arguments and token go unchanged to PoiFunction, which evaluates CODE.
     */
    public CodeFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
