package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SERIESSUM, evaluated by POI's implementation (see PoiFunction).
 */
public class SeriesSumFunction extends PoiFunction {

    public SeriesSumFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }
}
