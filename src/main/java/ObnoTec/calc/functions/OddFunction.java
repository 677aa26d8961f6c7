package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ODD, evaluated by POI's implementation (see PoiFunction).
 */
public class OddFunction extends PoiFunction {

    /**
     * Takes only the parsed arguments and token; PoiFunction does all the evaluation.
     */
    public OddFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
