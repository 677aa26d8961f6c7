package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * IMCONJUGATE, evaluated by POI's implementation (see PoiFunction).
 */
public class ImConjugateFunction extends PoiFunction {

    public ImConjugateFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
