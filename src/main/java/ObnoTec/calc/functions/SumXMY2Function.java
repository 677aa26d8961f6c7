package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SUMXMY2, evaluated by POI's implementation (see PoiFunction).
 */
public class SumXMY2Function extends PoiFunction {

    public SumXMY2Function(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
