package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * OFFSET, evaluated by POI's implementation (see PoiFunction).
 */
public class OffsetFunction extends PoiFunction {

    /**
     * Takes only the parsed arguments and token; PoiFunction does all the evaluation.
     */
    public OffsetFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
