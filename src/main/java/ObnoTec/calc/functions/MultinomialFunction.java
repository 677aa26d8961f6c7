package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * MULTINOMIAL, evaluated by POI's implementation (see PoiFunction).
 */
public class MultinomialFunction extends PoiFunction {

    public MultinomialFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
