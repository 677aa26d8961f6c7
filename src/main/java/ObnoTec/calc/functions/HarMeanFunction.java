package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * HARMEAN, evaluated by POI's implementation (see PoiFunction).
 */
public class HarMeanFunction extends PoiFunction {

    public HarMeanFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
