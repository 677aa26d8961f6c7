package ObnoTec.calc.formula;

/**
 * An error, with its code such as "#VALUE!" and a message that tells what went wrong.
 */
public class ErrorValue extends DataValue {

    private final String message;

    private final String code;

    public ErrorValue(String code) {
        // The code doubles as the message, so new ErrorValue("#N/A") also has the message "#N/A".
        this(code, code);
    }

    public ErrorValue(String message, String code) {
        this.message = message;
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public double getNumber() {
        return Double.NaN;
    }

    @Override
    public String toString() {
        // Only the code is printed, so the formatters and ArrayValue.toString() never show the
        // message.
        return code;
    }
}
