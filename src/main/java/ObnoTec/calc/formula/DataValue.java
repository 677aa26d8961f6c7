package ObnoTec.calc.formula;

/**
 * A value that a formula node evaluates to: a number, text, a boolean, an error, an array of
 * values or a reference to a range of cells.
 */
public abstract class DataValue {

    /**
     * Whether the value stands for an empty cell or empty text.
     */
    public boolean isEmpty() {
        // By default a value is neither empty nor text; value types that can be empty or text
        // override these two methods.
        return false;
    }

    /**
     * Whether the value is text.
     */
    public boolean isText() {
        return false;
    }

    /**
     * The value as a number, NaN where it has none.
     */
    public abstract double getNumber();
}
