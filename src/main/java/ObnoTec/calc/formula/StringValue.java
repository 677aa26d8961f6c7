/*
 * Text as a formula value; it always reports itself as text and reads as a number only where
 * NumberValue.parse accepts it, otherwise NaN.
 */
package ObnoTec.calc.formula;

/**
 * Text.
 */
public class StringValue extends DataValue {

    private final String text;

    public StringValue(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean isEmpty() {
        // Empty text counts as empty, yet collect still keeps it, since collect skips only empty
        // values that are not text.
        return text.isEmpty();
    }

    @Override
    public boolean isText() {
        return true;
    }

    /**
     * The number the text spells, NaN when it spells none.
     */
    @Override
    public double getNumber() {
        return NumberValue.parse(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
