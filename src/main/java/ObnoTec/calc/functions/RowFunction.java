/*
 * Evaluates ROW through the POI-backed base, handing it the row and column indices along with the
 * arguments and token.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * ROW, evaluated by POI's implementation (see PoiFunction).
 */
public class RowFunction extends PoiFunction {

    public RowFunction(ArgumentList arguments, FunctionToken token, int rowIndex, int columnIndex) {
        super(arguments, token, rowIndex, columnIndex);
    }
}
