package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SLN, evaluated by POI's implementation (see PoiFunction).
 */
public class SlnFunction extends PoiFunction {

    public SlnFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
