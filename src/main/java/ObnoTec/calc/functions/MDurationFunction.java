package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MDURATION, evaluated by POI's implementation (see PoiFunction).
 */
public class MDurationFunction extends PoiFunction {

    public MDurationFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
