package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SUMX2PY2, evaluated by POI's implementation (see PoiFunction).
 */
public class SumX2PY2Function extends PoiFunction {

    public SumX2PY2Function(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
