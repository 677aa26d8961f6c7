package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * AVERAGEIF, evaluated by POI's implementation (see PoiFunction).
 */
public class AverageIfFunction extends PoiFunction {

    public AverageIfFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
