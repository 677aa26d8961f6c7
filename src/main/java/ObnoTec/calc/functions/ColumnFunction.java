/*
 * COLUMN is evaluated through PoiFunction, and this constructor also forwards the row and column
 * indices it receives.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * COLUMN, evaluated by POI's implementation (see PoiFunction).
 */
public class ColumnFunction extends PoiFunction {

    public ColumnFunction(ArgumentList arguments, FunctionToken token, int rowIndex, int columnIndex) {
        super(arguments, token, rowIndex, columnIndex);
    }
}
