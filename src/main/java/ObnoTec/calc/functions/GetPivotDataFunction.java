package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * GETPIVOTDATA, evaluated by POI's implementation (see PoiFunction).
 */
public class GetPivotDataFunction extends PoiFunction {

    public GetPivotDataFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
