package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * TYPE, evaluated by POI's implementation (see PoiFunction).
 */
public class TypeFunction extends PoiFunction {

    public TypeFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
