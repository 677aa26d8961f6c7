package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.ArrayValue;
import ObnoTec.calc.formula.BooleanValue;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FormulaNode;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.NumberValue;
import ObnoTec.calc.formula.RangeValue;
import ObnoTec.calc.formula.StringValue;

/**
 * The base of the evaluators that compute their function themselves, with the argument readers
 * they share. A reader that meets an argument it cannot take throws ErrorResult with Excel's
 * error, and evaluate() answers that error.
 */
public abstract class CalculatedFunction extends FormulaNode {

    /**
     * The arguments evaluated so far in this evaluation, so that each is evaluated once.
     */
    private Object[] evaluated;

    protected CalculatedFunction(ArgumentList arguments, FunctionToken token) {
        setArguments(arguments);
        setToken(token);
    }

    /**
     * The function's answer.
     */
    protected abstract DataValue calculate() throws Exception;

    @Override
    public Object evaluate() throws Exception {
        checkParamCount();
        DataValue result;
        // The cache is new for each evaluation, so a repeat evaluation reads the cells afresh.
        // argument() needs it to be set first.
        evaluated = new Object[getArguments().size()];
        try {
            // A reader throws ErrorResult to stop at the first bad argument, and that error
            // becomes the answer. Other exceptions propagate.
            result = calculate();
        } catch (ErrorResult ex) {
            result = ex.error;
        }
        // The label and alias are set for error answers too; the alias of an error is "".
        setLabel("General");
        setAlias(alias(result));
        return result;
    }

    /**
     * The alias that names the kind of an answer: "numeric", "string", "boolean", or "" for
     * another kind.
     */
    static String alias(DataValue value) {
        if (value instanceof NumberValue) {
            return "numeric";
        } else if (value instanceof StringValue) {
            return "string";
        } else if (value instanceof BooleanValue) {
            return "boolean";
        }
        return "";
    }

    /**
     * An answer of Excel's error with that code, such as "#NUM!".
     */
    public static class ErrorResult extends Exception {

        final ErrorValue error;

        public ErrorResult(String message, String code) {
            super(message);
            this.error = new ErrorValue(message, code);
        }

        public ErrorResult(ErrorValue error) {
            super(error.getMessage());
            this.error = error;
        }
    }

    /**
     * Throws the error of that code unless the condition holds.
     */
    protected static void check(boolean condition, String code) throws ErrorResult {
        if (!condition) {
            // Every failed check gives the same message; only the code differs.
            throw new ErrorResult("Argument out of range", code);
        }
    }

    /**
     * Throws #NUM! unless the condition holds.
     */
    protected static void check(boolean condition) throws ErrorResult {
        check(condition, "#NUM!");
    }

    /**
     * The number as the answer; NaN or an infinity give the error of that code.
     */
    protected static NumberValue answer(double number, String code) throws ErrorResult {
        // An overflow to infinity or a 0/0 therefore surfaces as the error code rather than as a
        // number.
        check(Double.isFinite(number), code);
        return new NumberValue(number);
    }

    /**
     * The number as the answer; NaN or an infinity give #NUM!.
     */
    protected static NumberValue answer(double number) throws ErrorResult {
        return answer(number, "#NUM!");
    }

    /**
     * Argument i evaluated: a value, an array or a range.
     */
    protected Object argument(int i) throws Exception {
        // null marks an argument not yet evaluated; a cached non-null result is reused.
        if (evaluated[i] == null) {
            evaluated[i] = ((FormulaNode) getArguments().elementAt(i)).createEvaluator().evaluate();
        }
        return evaluated[i];
    }

    /**
     * Whether argument i is given: present, and not left out (a Placeholder holding an empty
     * NumberValue).
     */
    protected boolean isGiven(int i) throws Exception {
        // Arguments past the end count as not given, so an optional trailing argument needs no
        // size check.
        if (i >= getArguments().size()) {
            return false;
        }
        Object value = argument(i);
        return !(value instanceof NumberValue && ((NumberValue) value).isEmpty());
    }

    /**
     * Argument i as one value; a range of one cell gives its value, a larger one #VALUE!; an
     * error is thrown.
     */
    protected DataValue value(int i) throws Exception {
        Object argument = argument(i);
        // The cast comes first, so a RangeValue or ArrayValue must also be a DataValue, or this
        // throws ClassCastException.
        DataValue value = (DataValue) argument;
        if (argument instanceof RangeValue || argument instanceof ArrayValue) {
            ArgumentList cells;
            if (argument instanceof RangeValue) {
                cells = ((RangeValue) argument).resolve(this);
            } else {
                cells = ((ArrayValue) argument).resolve(this);
            }
            // A range or array of exactly one cell yields that cell. Any other size, including an
            // empty one, gives #VALUE!.
            if (cells.size() == 1) {
                value = cells.getValue(0);
            } else {
                value = new ErrorValue("Wrong type of argument/operand!", "#VALUE!");
            }
        }
        // An error, whether from a cell or given directly, is thrown, so callers never receive an
        // ErrorValue.
        if (value instanceof ErrorValue) {
            throw new ErrorResult((ErrorValue) value);
        }
        return value;
    }

    /**
     * Argument i as a number: numeric text is read, a boolean is 1 or 0, an empty value 0; other
     * text gives #VALUE!.
     */
    protected double number(int i) throws Exception {
        double number = toNumber(value(i));
        // NaN from toNumber marks unreadable input and answers #VALUE!.
        if (Double.isNaN(number)) {
            throw new ErrorResult("Wrong type of argument/operand!", "#VALUE!");
        }
        return number;
    }

    /**
     * Argument i as a number, or the default where it is not given.
     */
    protected double number(int i, double missing) throws Exception {
        // A left-out argument, as in A,,C, takes the default just as an absent one does.
        return isGiven(i) ? number(i) : missing;
    }

    /**
     * The values of argument i: the cells of a range or array row by row (blank cells as empty
     * values, errors kept), or its one value.
     */
    protected DataValue[] values(int i) throws Exception {
        Object value = argument(i);
        if (value instanceof RangeValue) {
            return ((RangeValue) value).resolve(this).toArray(new DataValue[0]);
        } else if (value instanceof ArrayValue) {
            return ((ArrayValue) value).resolve(this).toArray(new DataValue[0]);
        }
        return new DataValue[] {value(i)};
    }

    /**
     * Argument i as a grid: the cells of a range or array, or its one value.
     */
    protected DataValue[][] grid(int i) throws Exception {
        Object value = argument(i);
        if (value instanceof RangeValue) {
            // A range is read through toArray and an array by its values. Unlike values(), the
            // rows and columns are kept.
            return ((RangeValue) value).toArray(this).getValues();
        } else if (value instanceof ArrayValue) {
            return ((ArrayValue) value).getValues();
        }
        // A single value becomes a one-by-one grid, and an error there is thrown by value().
        return new DataValue[][] {{value(i)}};
    }

    /**
     * The numbers of argument i: of a range or array its numbers alone (text, booleans and blanks
     * skipped), a direct value read as number() reads it; an error is thrown.
     */
    protected double[] numbers(int i) throws Exception {
        Object value = argument(i);
        if (!(value instanceof RangeValue) && !(value instanceof ArrayValue)) {
            // A direct argument goes through number(), so direct text is read or gives #VALUE!,
            // while text in a range is skipped.
            return new double[] {number(i)};
        }
        ArgumentList cells;
        if (value instanceof RangeValue) {
            cells = ((RangeValue) value).resolveNumbersOnly(this);
        } else {
            cells = ((ArrayValue) value).resolveNumbersOnlyIf(this);
        }
        double[] numbers = new double[cells.size()];
        for (int k = 0; k < numbers.length; k++) {
            // The first error cell stops the read and becomes the answer.
            if (cells.elementAt(k) instanceof ErrorValue) {
                throw new ErrorResult((ErrorValue) cells.elementAt(k));
            }
            numbers[k] = cells.getValue(k).getNumber();
        }
        return numbers;
    }
}
