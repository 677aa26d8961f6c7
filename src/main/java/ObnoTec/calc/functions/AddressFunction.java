package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ADDRESS, evaluated by POI's implementation (see PoiFunction).
 */
public class AddressFunction extends PoiFunction {

    public AddressFunction(ArgumentList arguments, FunctionToken token) {
        // All evaluation is inherited from PoiFunction.
        super(arguments, token);
    }
}
