package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SUMX2MY2, evaluated by POI's implementation (see PoiFunction).
 */
public class SumX2MY2Function extends PoiFunction {

    public SumX2MY2Function(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
