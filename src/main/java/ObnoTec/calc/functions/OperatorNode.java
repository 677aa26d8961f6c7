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
 * The base of the arithmetic, comparison and text operators: applies the operator to the
 * operands' values, and cell by cell where an operand is an array or a range of several cells.
 */
public abstract class OperatorNode extends FormulaNode {

    protected OperatorNode(ArgumentList arguments, FunctionToken token) {
        setArguments(arguments);
        setToken(token);
    }

    /**
     * An operator over a left and a right operand, as parseCriteria builds it.
     */
    protected OperatorNode(String tokenName, Object left, Object right) {
        // The left operand is argument 0 and the right operand is argument 1, the order compare()
        // reads them in.
        ArgumentList arguments = new ArgumentList(2);
        arguments.addElement(left);
        arguments.addElement(right);
        setArguments(arguments);
        setToken(getTokenByName(tokenName));
    }

    /**
     * The operator's answer for one value of each operand.
     */
    protected abstract DataValue apply(DataValue[] operands);

    @Override
    public Object evaluate() throws Exception {
        checkParamCount();
        setLabel("General");
        int count = getArguments().size();
        DataValue[] operands = new DataValue[count];
        // Without a range, each operand is taken as one value and the answer is one value.
        ArrayValue range = computeRange();
        if (range == null) {
            for (int i = 0; i < count; i++) {
                operands[i] = getArguments().getValue(i);
                if (operands[i] instanceof RangeValue) {
                    // A range operand that is used as one value gives its single cell's value.
                    operands[i] = ((RangeValue) operands[i]).getSingleValue();
                }
            }
            return apply(operands);
        }
        // The loop below casts each argument to ArrayValue and indexes it by the result's rows and
        // columns, so this conversion must come first.
        convertArgumentsToArrays();
        DataValue[][] result = new DataValue[range.getRowCount()][range.getColumnCount()];
        for (int r = 0; r < result.length; r++) {
            for (int c = 0; c < result[r].length; c++) {
                for (int i = 0; i < count; i++) {
                    // The operands array is refilled for every cell, so apply must not keep a
                    // reference to it.
                    operands[i] = ((ArrayValue) getArguments().elementAt(i)).getValues()[r][c];
                }
                result[r][c] = apply(operands);
            }
        }
        return new ArrayValue(result, result.length, range.getColumnCount());
    }

    /**
     * The first error among the operands, null where there is none.
     */
    protected static ErrorValue firstError(DataValue[] operands) {
        for (DataValue operand : operands) {
            if (operand instanceof ErrorValue) {
                return (ErrorValue) operand;
            }
        }
        return null;
    }

    // The arithmetic operators override this: their number for the operands' numbers
    protected double compute(double[] numbers) {
        // This default gives NaN, which numeric() turns into #NUM!.
        return Double.NaN;
    }

    // The comparison operators override this: whether they hold, given compare()'s order
    protected boolean holds(int order) {
        // This default makes every comparison false.
        return false;
    }

    /**
     * The number that compute() gives for the operands' numbers: an operand's error, #VALUE! for
     * an operand that is no number, #NUM! for an answer that is no number.
     */
    protected DataValue numeric(DataValue[] operands) {
        setAlias("numeric");
        // An operand's error wins over a type error; e.g. #DIV/0! + "a" gives #DIV/0!.
        ErrorValue error = firstError(operands);
        if (error != null) {
            return error;
        }
        double[] numbers = new double[operands.length];
        for (int i = 0; i < operands.length; i++) {
            // A NaN from toNumber marks an operand that is no number.
            numbers[i] = toNumber(operands[i]);
            if (Double.isNaN(numbers[i])) {
                return new ErrorValue("Wrong type of argument/operand!", "#VALUE!");
            }
        }
        double result = compute(numbers);
        // An overflow to infinity also gives #NUM!, not only NaN.
        if (Double.isNaN(result) || Double.isInfinite(result)) {
            return new ErrorValue("The result is not a number", "#NUM!");
        }
        return new NumberValue(result);
    }

    /**
     * The answer of a comparison, given Excel's order of the two operands; an operand's error
     * where there is one.
     */
    protected DataValue comparison(DataValue[] operands) {
        setAlias("boolean");
        ErrorValue error = firstError(operands);
        // compare() is only reached when neither operand is an error.
        return error != null ? error : new BooleanValue(holds(compare(operands[0], operands[1])));
    }

    /**
     * Excel's order: numbers before text before booleans, text without regard to case; a blank
     * cell counts as 0, "" or FALSE, as the other operand's kind asks.
     */
    static int compare(DataValue left, DataValue right) {
        // A blank takes the kind of the other operand. If both operands are blank, each becomes 0,
        // so they compare equal.
        if (isBlank(left)) {
            left = blankAs(right);
        }
        if (isBlank(right)) {
            right = blankAs(left);
        }
        // Differing kinds order by kind alone, e.g. 5 < "a" < FALSE, whatever their values.
        int order = Integer.compare(kind(left), kind(right));
        if (order != 0) {
            return order;
        }
        if (left.isText()) {
            // Case is ignored, so "a" = "A" holds.
            return left.toString().compareToIgnoreCase(right.toString());
        }
        // Here the operands are both numbers or both booleans, and they compare by getNumber().
        return Double.compare(left.getNumber(), right.getNumber());
    }

    static boolean isBlank(DataValue value) {
        // Empty text is text, not blank, so it is never replaced by blankAs.
        return value.isEmpty() && !value.isText();
    }

    private static DataValue blankAs(DataValue other) {
        // The other operand is never blank here unless both were, and then it is already a
        // NumberValue 0.
        if (other instanceof BooleanValue) {
            return new BooleanValue(false);
        } else if (other.isText()) {
            return new StringValue("");
        }
        return new NumberValue(0);
    }

    /**
     * The kind of a value in Excel's order: 0 for a number, 1 for text, 2 for a boolean.
     */
    static int kind(DataValue value) {
        if (value instanceof BooleanValue) {
            return 2;
        } else if (value.isText()) {
            return 1;
        }
        return 0;
    }
}
