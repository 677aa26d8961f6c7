package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * NEGBINOMDIST, evaluated by POI's implementation (see PoiFunction).
 */
public class NegBinomDistFunction extends PoiFunction {

    public NegBinomDistFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
