package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SINH, evaluated by POI's implementation (see PoiFunction).
 */
public class SinhFunction extends PoiFunction {

    public SinhFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
