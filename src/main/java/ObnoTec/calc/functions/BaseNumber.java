package ObnoTec.calc.functions;

import ObnoTec.calc.formula.BooleanValue;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.StringValue;
import ObnoTec.calc.functions.CalculatedFunction.ErrorResult;

/**
 * Whole numbers as text in base 2, 8 or 16: at most ten digits, a negative number in ten-digit
 * two's complement, a positive one padded to the places asked for.
 */
final class BaseNumber {

    private BaseNumber() {
    }

    /**
     * Argument 0 of the function (text in base from, or a number where from is 10) written in
     * base to with the places of argument 1.
     */
    static DataValue convert(CalculatedFunction function, int from, int to) throws Exception {
        long n = from == 10 ? (long) function.number(0) : parse(function.value(0), from);
        long half = 1L << (10 * Integer.numberOfTrailingZeros(to) - 1);
        if (n < -half || n >= half) {
            throw invalid();
        }
        String text = Long.toString(n < 0 ? n + 2 * half : n, to).toUpperCase();
        if (n < 0 || !function.isGiven(1)) {
            return new StringValue(text);
        }
        double places = function.number(1);
        if (places < text.length() || places > 10) {
            throw invalid();
        }
        return new StringValue("0".repeat((int) places - text.length()) + text);
    }

    private static long parse(DataValue value, int radix) throws ErrorResult {
        if (value instanceof BooleanValue) {
            throw new ErrorResult("Wrong type of argument/operand!", "#VALUE!");
        }
        String text = value.toString().toUpperCase(), digits = "0123456789ABCDEF".substring(0, radix);
        if (text.length() > 10 || !text.chars().allMatch(c -> digits.indexOf(c) >= 0)) {
            throw invalid();
        }
        long n = text.isEmpty() ? 0 : Long.parseLong(text, radix), full = 1L << (10 * Integer.numberOfTrailingZeros(radix));
        return n >= full / 2 ? n - full : n;
    }

    private static ErrorResult invalid() {
        return new ErrorResult("Not a valid number for this base", "#NUM!");
    }
}
