package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * BIN2DEC, evaluated by POI's implementation (see PoiFunction).
 */
public class Bin2DecFunction extends PoiFunction {

    /**
     * Evaluation is left wholly to PoiFunction; this class adds nothing.
     */
    public Bin2DecFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
