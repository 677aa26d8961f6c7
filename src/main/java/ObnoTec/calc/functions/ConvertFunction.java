package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CONVERT, evaluated by POI's implementation (see PoiFunction).
 */
public class ConvertFunction extends PoiFunction {

    public ConvertFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
