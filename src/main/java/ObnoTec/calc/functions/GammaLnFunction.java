/*
 * GAMMALN returns ln Γ(x) through Commons Math's logGamma, which stays finite where Γ(x) itself
 * would overflow a double.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.special.Gamma;

/**
 * GAMMALN: the natural logarithm of the gamma function.
 */
public class GammaLnFunction extends CalculatedFunction {

    public GammaLnFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double x = number(0);
        // Only positive x is allowed; x = 5 gives ln 24, about 3.178.
        check(x > 0);
        return answer(Gamma.logGamma(x));
    }
}
