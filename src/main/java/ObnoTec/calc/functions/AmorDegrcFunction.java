package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * AMORDEGRC, evaluated by POI's implementation (see PoiFunction).
 */
public class AmorDegrcFunction extends PoiFunction {

    public AmorDegrcFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
