package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * FISHER, evaluated by POI's implementation (see PoiFunction).
 */
public class FisherFunction extends PoiFunction {

    public FisherFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
