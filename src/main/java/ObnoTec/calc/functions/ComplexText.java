package ObnoTec.calc.functions;

import ObnoTec.calc.formula.BooleanValue;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.StringValue;
import ObnoTec.calc.functions.CalculatedFunction.ErrorResult;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.math3.complex.Complex;

/**
 * Complex numbers as text ("3+4i", "-2j", "i", "5"): read from a function's arguments and
 * written back with 15 significant digits and the suffix the arguments use.
 */
final class ComplexText {

    private static final String NUMBER = "[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?";

    private final CalculatedFunction function;

    private String suffix;

    ComplexText(CalculatedFunction function) {
        this.function = function;
    }

    /**
     * Argument i as a complex number.
     */
    Complex arg(int i) throws Exception {
        return read(function.value(i));
    }

    /**
     * Every value of every argument, ranges cell by cell.
     */
    List<Complex> all() throws Exception {
        List<Complex> list = new ArrayList<>();
        for (int i = 0; i < function.getArguments().size(); i++) {
            for (DataValue value : function.values(i)) {
                list.add(read(value));
            }
        }
        return list;
    }

    private Complex read(DataValue value) throws ErrorResult {
        if (value instanceof ErrorValue) {
            throw new ErrorResult((ErrorValue) value);
        } else if (value instanceof BooleanValue) {
            throw new ErrorResult("Wrong type of argument/operand!", "#VALUE!");
        } else if (!value.isText()) {
            return new Complex(value.getNumber());
        }
        String text = value.toString();
        if (!text.endsWith("i") && !text.endsWith("j")) {
            return new Complex(real(text), 0);
        }
        String end = text.substring(text.length() - 1);
        if (suffix != null && !suffix.equals(end)) {
            throw invalid();
        }
        suffix = end;
        String body = text.substring(0, text.length() - 1);
        int split = Math.max(body.lastIndexOf('+'), body.lastIndexOf('-'));
        if (split > 0 && "eE".indexOf(body.charAt(split - 1)) >= 0) {
            split = Math.max(body.lastIndexOf('+', split - 1), body.lastIndexOf('-', split - 1));
        }
        String imaginary = body.substring(Math.max(split, 0));
        double im = imaginary.matches("[+-]?") ? (imaginary.equals("-") ? -1 : 1) : real(imaginary);
        return new Complex(split > 0 ? real(body.substring(0, split)) : 0, im);
    }

    private static double real(String text) throws ErrorResult {
        if (!text.matches(NUMBER)) {
            throw invalid();
        }
        return Double.parseDouble(text);
    }

    private static ErrorResult invalid() {
        return new ErrorResult("Not a complex number", "#NUM!");
    }

    /**
     * The complex number as text; #NUM! where it is not finite.
     */
    DataValue text(Complex z) throws ErrorResult {
        if (z.isNaN() || z.isInfinite()) {
            throw invalid();
        }
        String re = digits(z.getReal()), im = digits(z.getImaginary());
        if (im.equals("0")) {
            return new StringValue(re);
        }
        im = (im.matches("-?1") ? im.replace("1", "") : im) + (suffix == null ? "i" : suffix);
        return new StringValue(re.equals("0") ? im : re + (im.startsWith("-") ? "" : "+") + im);
    }

    private static String digits(double x) {
        BigDecimal b = new BigDecimal(x).round(new MathContext(15)).stripTrailingZeros();
        return b.signum() == 0 ? "0" : b.scale() < 0 && Math.abs(x) < 1e15 ? b.toPlainString() : b.toString();
    }
}
