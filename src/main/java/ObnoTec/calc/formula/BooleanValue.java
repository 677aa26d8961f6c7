package ObnoTec.calc.formula;

/**
 * TRUE or FALSE; as a number 1 or 0.
 */
public class BooleanValue extends DataValue {

    private final boolean value;

    /**
     * @param text "TRUE" (in any case) for true, anything else for false
     */
    public BooleanValue(String text) {
        // Spaces around the text are trimmed, so " true " gives true. A null text throws.
        this(text.trim().equalsIgnoreCase("TRUE"));
    }

    public BooleanValue(boolean value) {
        this.value = value;
    }

    public boolean getBoolean() {
        return value;
    }

    @Override
    public double getNumber() {
        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        return value ? "TRUE" : "FALSE";
    }
}
