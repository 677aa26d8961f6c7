package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SUMIFS, evaluated by POI's implementation (see PoiFunction).
 */
public class SumIfsFunction extends PoiFunction {

    public SumIfsFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
