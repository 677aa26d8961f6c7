package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * BIN2OCT, evaluated by POI's implementation (see PoiFunction).
 */
public class Bin2OctFunction extends PoiFunction {

    public Bin2OctFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
