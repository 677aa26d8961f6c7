package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CRITBINOM, evaluated by POI's implementation (see PoiFunction).
 */
public class CritBinomFunction extends PoiFunction {

    public CritBinomFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
