package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * EVEN, evaluated by POI's implementation (see PoiFunction).
 */
public class EvenFunction extends PoiFunction {

    /**
     * Only hands the arguments and token on to PoiFunction.
     */
    public EvenFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
