package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * NOMINAL, evaluated by POI's implementation (see PoiFunction).
 */
public class NominalFunction extends PoiFunction {

    public NominalFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
