package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DEC2OCT, evaluated by POI's implementation (see PoiFunction).
 */
public class Dec2OctFunction extends PoiFunction {

    public Dec2OctFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
