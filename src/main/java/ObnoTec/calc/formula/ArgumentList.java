package ObnoTec.calc.formula;

/**
 * The arguments of a formula node: nested nodes, values, or plain objects; marked with the error
 * that one of them gave, if any.
 */
public class ArgumentList extends ObnoTec.Util.List {

    /**
     * Only one error is kept. Setting another error replaces the first, and setting null clears
     * the mark.
     */
    private ErrorValue error;

    public ArgumentList() {
    }

    public ArgumentList(int initialCapacity) {
        super(initialCapacity);
    }

    public ErrorValue getError() {
        return error;
    }

    public void setError(ErrorValue error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != null;
    }

    /**
     * Whether no argument is left to work on.
     */
    public boolean hasNoArguments() {
        return isEmpty();
    }

    /**
     * The answer when no argument is left: the error mark, or #VALUE!.
     */
    public DataValue getEmptyResult() {
        // When no error is marked, a new #VALUE! is built on each call.
        return hasError() ? error : new ErrorValue("Missing operand/parameter", "#VALUE!");
    }

    /**
     * The argument at an index as a value: a node is evaluated (#VALUE! where it cannot be), a
     * missing one (null) is an empty value, and a plain Boolean, Number or text becomes its value.
     */
    public DataValue getValue(int index) {
        Object element = elementAt(index);
        if (element instanceof FormulaNode) {
            try {
                // The node gets a fresh evaluator on every call, so reading the same index twice
                // evaluates it twice.
                element = ((FormulaNode) element).createEvaluator().evaluate();
            } catch (Exception ex) {
                // Any exception ends as #VALUE! carrying the exception's message, including one
                // from a node without a token.
                return new ErrorValue(ex.getMessage(), "#VALUE!");
            }
        }
        // This check runs after evaluation, so a node that evaluates to null also becomes an empty
        // value.
        if (element == null) {
            return new NumberValue();
        } else if (element instanceof DataValue) {
            return (DataValue) element;
        } else if (element instanceof Boolean) {
            return new BooleanValue((Boolean) element);
        } else if (element instanceof Number) {
            return new NumberValue(((Number) element).doubleValue());
        }
        return new StringValue(element.toString());
    }
}
