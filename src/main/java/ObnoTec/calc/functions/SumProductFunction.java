package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SUMPRODUCT, evaluated by POI's implementation (see PoiFunction).
 */
public class SumProductFunction extends PoiFunction {

    public SumProductFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
