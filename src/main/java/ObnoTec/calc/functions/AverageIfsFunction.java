package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * AVERAGEIFS, evaluated by POI's implementation (see PoiFunction).
 */
public class AverageIfsFunction extends PoiFunction {

    public AverageIfsFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
