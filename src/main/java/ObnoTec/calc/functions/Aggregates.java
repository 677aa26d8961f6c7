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
        // The array is sized for every value; only the first count entries are filled.
        double[] numbers = new double[values.size()];
        int count = 0;
        int filled = 0;
        double sum = 0;
        double product = 1;
        double max = Double.NEGATIVE_INFINITY;
        double min = Double.POSITIVE_INFINITY;
        for (Object element : values) {
            DataValue value = (DataValue) element;
            // Errors and text count as filled, since COUNTA counts every cell that is not blank.
            filled += OperatorNode.isBlank(value) ? 0 : 1;
            // For every other function, the first error in reading order becomes the answer.
            if (value instanceof ErrorValue && function != 2 && function != 3) {
                throw new ErrorResult((ErrorValue) value);
            } else if (value instanceof NumberValue && !value.isEmpty()) {
                double number = value.getNumber();
                numbers[count++] = number;
                sum += number;
                product *= number;
                max = Math.max(max, number);
                min = Math.min(min, number);
            }
        }
        // The sum of the squared deviations from the mean, for the variances and deviations
        double squares = 0;
        for (int i = 0; i < count; i++) {
            // For 2 and 4 the mean is 3 and squares is 2: STDEV √2 ≈ 1.414, VAR 2, STDEVP 1, VARP
            // 1.
            squares += (numbers[i] - sum / count) * (numbers[i] - sum / count);
        }
        // STDEV and VAR need two numbers, AVERAGE, STDEVP and VARP one; with fewer: #DIV/0!
        int needed = 0;
        if (function == 7 || function == 10) {
            needed = 2;
        } else if (function == 1 || function == 8 || function == 11) {
            needed = 1;
        }
        // STDEV or VAR of a single number is #DIV/0!, not 0.
        if (count < needed) {
            throw new ErrorResult("Division by zero", "#DIV/0!");
        }
        switch (function) {
            case 1:
                return new NumberValue(sum / count);
            case 2:
                return new NumberValue(count);
            case 3:
                return new NumberValue(filled);
            case 4:
                // MAX, MIN and PRODUCT of no numbers are 0
                return new NumberValue(count == 0 ? 0 : max);
            case 5:
                return new NumberValue(count == 0 ? 0 : min);
            case 6:
                return new NumberValue(count == 0 ? 0 : product);
            case 7:
                return new NumberValue(Math.sqrt(squares / (count - 1)));
            case 8:
                return new NumberValue(Math.sqrt(squares / count));
            case 9:
                return new NumberValue(sum);
            case 10:
                return new NumberValue(squares / (count - 1));
            // Function number 11, and any number not matched above, gives the population variance.
            default:
                return new NumberValue(squares / count);
        }
    }
}
