package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * IMLOG2, evaluated by POI's implementation (see PoiFunction).
 */
public class ImLog2Function extends PoiFunction {

    public ImLog2Function(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
