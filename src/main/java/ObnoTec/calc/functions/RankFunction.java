package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * RANK, evaluated by POI's implementation (see PoiFunction).
 */
public class RankFunction extends PoiFunction {

    public RankFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
