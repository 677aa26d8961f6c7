package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.NumberValue;
import org.apache.commons.math3.complex.Complex;
import org.apache.commons.math3.complex.ComplexUtils;

/**
 * IMPOWER: a complex number given as text raised to a real power, in polar form.
 */
public class ImPowerFunction extends CalculatedFunction {

    public ImPowerFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        ComplexText c = new ComplexText(this);
        Complex z = c.arg(0);
        double n = number(1);
        return c.text(ComplexUtils.polar2Complex(Math.pow(z.abs(), n), n * z.getArgument()));
    }
}
