package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * HYPGEOMDIST, evaluated by POI's implementation (see PoiFunction).
 */
public class HypGeomDistFunction extends PoiFunction {

    public HypGeomDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
