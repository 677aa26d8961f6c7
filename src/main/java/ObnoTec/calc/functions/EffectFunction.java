package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * EFFECT, evaluated by POI's implementation (see PoiFunction).
 */
public class EffectFunction extends PoiFunction {

    public EffectFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
