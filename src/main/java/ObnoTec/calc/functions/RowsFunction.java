package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ROWS, evaluated by POI's implementation (see PoiFunction).
 */
public class RowsFunction extends PoiFunction {

    public RowsFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
