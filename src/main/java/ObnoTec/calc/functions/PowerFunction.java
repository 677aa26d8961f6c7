package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * POWER, evaluated by POI's implementation (see PoiFunction).
 */
public class PowerFunction extends PoiFunction {

    /**
     * Takes only the parsed arguments and token; PoiFunction does all the evaluation.
     */
    public PowerFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
