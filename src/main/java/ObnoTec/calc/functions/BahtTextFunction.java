package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * BAHTTEXT, evaluated by POI's implementation (see PoiFunction).
 */
public class BahtTextFunction extends PoiFunction {

    public BahtTextFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
