package ObnoTec.calc.formula;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * A number, or an empty cell, which counts as 0.
 */
public class NumberValue extends DataValue {

    private final double number;

    private final boolean empty;

    /**
     * An empty cell.
     */
    public NumberValue() {
        this.number = 0;
        // The flag alone tells a blank cell from a typed 0; getNumber() gives 0 for both.
        this.empty = true;
    }

    public NumberValue(double number) {
        this.number = number;
        this.empty = false;
    }

    /**
     * A number from its text; text that is no number gives NaN.
     */
    public NumberValue(String text) {
        this(parse(text));
    }

    static double parse(String text) {
        try {
            return ObnoTec.Util.Conversion.NumberConversion.toDouble(text);
        } catch (Exception ex) {
            // Any exception from the conversion gives NaN, not only text in the wrong form.
            return Double.NaN;
        }
    }

    @Override
    public boolean isEmpty() {
        return empty;
    }

    @Override
    public double getNumber() {
        return number;
    }

    /**
     * Excel's general form: at most 15 significant digits, no trailing zeros; an empty cell
     * gives "".
     */
    @Override
    public String toString() {
        if (empty) {
            return "";
        }
        if (Double.isNaN(number) || Double.isInfinite(number)) {
            return "#NUM!";
        }
        // BigDecimal takes the double's exact binary value, so rounding to 15 digits drops the
        // tail: 0.1 + 0.2 shows as 0.3. toPlainString keeps large and small numbers out of
        // exponent form.
        return new BigDecimal(number).round(new MathContext(15)).stripTrailingZeros().toPlainString();
    }
}
