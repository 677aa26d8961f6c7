package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.complex.Complex;

/**
 * IMPRODUCT: the product of complex numbers given as text, ranges included.
 */
public class ImProductFunction extends CalculatedFunction {

    public ImProductFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        ComplexText c = new ComplexText(this);
        return c.text(c.all().stream().reduce(Complex.ONE, Complex::multiply));
    }
}
