package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PI, evaluated by POI's implementation (see PoiFunction).
 */
public class PiFunction extends PoiFunction {

    /**
     * Takes only the parsed arguments and token; PoiFunction does all the evaluation.
     */
    public PiFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
