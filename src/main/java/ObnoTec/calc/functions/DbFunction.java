package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * DB, evaluated by POI's implementation (see PoiFunction).
 */
public class DbFunction extends PoiFunction {

    public DbFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
