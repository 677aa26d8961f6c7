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

    /**
     * Optional sign, digits with an optional point or a point with digits, then an optional
     * exponent: "5.", ".5" and "1e3" pass, "e3" and "." do not.
     */
    private static final String NUMBER = "[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?";

    private final CalculatedFunction function;

    /**
     * Null until a text ending in i or j is read. After that every imaginary text must use the
     * same letter, else #NUM!, and text() writes that letter.
     */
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
            // One suffix holds across all arguments, so mixing "i" and "j" anywhere is #NUM!.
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
            // A boolean is never taken as a number here.
            throw new ErrorResult("Wrong type of argument/operand!", "#VALUE!");
        } else if (!value.isText()) {
            // Any other non-text value is a real number with no imaginary part.
            return new Complex(value.getNumber());
        }
        String text = value.toString();
        if (!text.endsWith("i") && !text.endsWith("j")) {
            // Text without a suffix must be a plain real number, so "3+4" is #NUM!.
            return new Complex(real(text), 0);
        }
        String end = text.substring(text.length() - 1);
        if (suffix != null && !suffix.equals(end)) {
            throw invalid();
        }
        suffix = end;
        String body = text.substring(0, text.length() - 1);
        // The imaginary part starts at the last sign that is not an exponent's.
        int split = Math.max(body.lastIndexOf('+'), body.lastIndexOf('-'));
        // Example: in "3+1e-5i" the last sign belongs to the exponent, so the split moves back to
        // the "+", giving real 3 and imaginary 1e-5. The split > 0 test keeps charAt(split - 1) in
        // range.
        if (split > 0 && "eE".indexOf(body.charAt(split - 1)) >= 0) {
            split = Math.max(body.lastIndexOf('+', split - 1), body.lastIndexOf('-', split - 1));
        }
        // split is -1 with no sign and 0 with only a leading sign. In both cases the whole body is
        // imaginary and the real part is 0, as in "-4i".
        String imaginaryText = body.substring(Math.max(split, 0));
        double imaginary;
        // "i", "+i" and "-i" have no digits: their coefficient is 1 or -1.
        if (!imaginaryText.matches("[+-]?")) {
            imaginary = real(imaginaryText);
        } else if (imaginaryText.equals("-")) {
            imaginary = -1;
        } else {
            imaginary = 1;
        }
        return new Complex(split > 0 ? real(body.substring(0, split)) : 0, imaginary);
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
        String realText = digits(z.getReal());
        String imaginaryText = digits(z.getImaginary());
        // A zero imaginary part leaves only the real text, as "5".
        if (imaginaryText.equals("0")) {
            return new StringValue(realText);
        }
        // A coefficient of 1 or -1 is left out: "i", "-i".
        imaginaryText = (imaginaryText.matches("-?1") ? imaginaryText.replace("1", "") : imaginaryText)
                + (suffix == null ? "i" : suffix);
        if (realText.equals("0")) {
            return new StringValue(imaginaryText);
        }
        // A negative imaginary text carries its own minus and any other gets a plus: "3-4i",
        // "3+4i".
        String sign = imaginaryText.startsWith("-") ? "" : "+";
        return new StringValue(realText + sign + imaginaryText);
    }

    private static String digits(double number) {
        // new BigDecimal(double) is the exact binary value. Rounding to 15 digits turns
        // 0.30000000000000004 into 0.3. stripTrailingZeros makes 100 into 1E+2, hence the plain
        // form below.
        BigDecimal rounded = new BigDecimal(number).round(new MathContext(15)).stripTrailingZeros();
        // Zero, -0.0 included, is written "0", the text that text() tests for.
        if (rounded.signum() == 0) {
            return "0";
        }
        // A whole number below 1E15 is written out, not with an exponent.
        if (rounded.scale() < 0 && Math.abs(number) < 1e15) {
            return rounded.toPlainString();
        }
        return rounded.toString();
    }
}
