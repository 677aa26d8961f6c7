package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COLUMNS, evaluated by POI's implementation (see PoiFunction).
 */
public class ColumnsFunction extends PoiFunction {

    /**
     * Arguments and token go unchanged to PoiFunction, which evaluates COLUMNS.
     */
    public ColumnsFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
