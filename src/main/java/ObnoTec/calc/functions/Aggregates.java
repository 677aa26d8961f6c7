package ObnoTec.calc.functions;

import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.NumberValue;
import ObnoTec.calc.functions.CalculatedFunction.ErrorResult;

import java.util.List;

/**
 * The aggregates that SUBTOTAL's function numbers 1–11 name, over a list of values.
 */
final class Aggregates {

    private Aggregates() {
    }

    /**
     * The aggregate of the numbers among the values (COUNTA: of the values that are not blank);
     * an error among them is the answer except for COUNT and COUNTA.
     */
    static DataValue of(int function, List<?> values) throws ErrorResult {
        double[] numbers = new double[values.size()];
        int n = 0, filled = 0;
        double sum = 0, product = 1, max = Double.NEGATIVE_INFINITY, min = Double.POSITIVE_INFINITY;
        for (Object element : values) {
            DataValue value = (DataValue) element;
            filled += OperatorNode.isBlank(value) ? 0 : 1;
            if (value instanceof ErrorValue && function != 2 && function != 3) {
                throw new ErrorResult((ErrorValue) value);
            } else if (value instanceof NumberValue && !value.isEmpty()) {
                double x = value.getNumber();
                numbers[n++] = x;
                sum += x;
                product *= x;
                max = Math.max(max, x);
                min = Math.min(min, x);
            }
        }
        double squares = 0;
        for (int i = 0; i < n; i++) {
            squares += (numbers[i] - sum / n) * (numbers[i] - sum / n);
        }
        int needed = function == 7 || function == 10 ? 2 : function == 1 || function == 8 || function == 11 ? 1 : 0;
        if (n < needed) {
            throw new ErrorResult("Division by zero", "#DIV/0!");
        }
        return new NumberValue(switch (function) {
            case 1 -> sum / n;
            case 2 -> n;
            case 3 -> filled;
            case 4 -> n == 0 ? 0 : max;
            case 5 -> n == 0 ? 0 : min;
            case 6 -> n == 0 ? 0 : product;
            case 7 -> Math.sqrt(squares / (n - 1));
            case 8 -> Math.sqrt(squares / n);
            case 9 -> sum;
            case 10 -> squares / (n - 1);
            default -> squares / n;
        });
    }
}
