package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * BINOMDIST, evaluated by POI's implementation (see PoiFunction).
 */
public class BinomDistFunction extends PoiFunction {

    public BinomDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
