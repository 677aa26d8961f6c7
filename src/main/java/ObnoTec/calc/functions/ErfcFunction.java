/*
 * Computes ERFC of one number with Commons Math's erfc, which works out the complement directly
 * rather than as 1 - erf, so large arguments keep digits that the subtraction would lose.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.NumberValue;
import org.apache.commons.math3.special.Erf;

/**
 * ERFC: the complementary error function, 1 - ERF(x).
 */
public class ErfcFunction extends CalculatedFunction {

    public ErfcFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        return new NumberValue(Erf.erfc(number(0)));
    }
}
