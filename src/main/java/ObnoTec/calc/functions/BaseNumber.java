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
        // The cast truncates a decimal argument toward zero, so 5.9 gives 5 and -5.9 gives -5.
        long number = from == 10 ? (long) function.number(0) : parse(function.value(0), from);
        // Ten digits in base to give 2^(10 * bits per digit) values; the upper half of them are the
        // negative numbers, in two's complement.
        long half = 1L << (10 * Integer.numberOfTrailingZeros(to) - 1);
        // For base 16, half is 2^39. For base 8 it is 2^29 and for base 2 it is 2^9, so binary
        // output spans -512 to 511.
        if (number < -half || number >= half) {
            throw invalid();
        }
        // A negative number is shifted up by 2 * half into the upper half, so -1 in base 2 gives
        // 1111111111.
        String text = Long.toString(number < 0 ? number + 2 * half : number, to).toUpperCase();
        // A negative number always has its ten digits; places is then not read.
        if (number < 0 || !function.isGiven(1)) {
            return new StringValue(text);
        }
        double places = function.number(1);
        if (places < text.length() || places > 10) {
            throw invalid();
        }
        // places is truncated by the cast. With 3 places, 1 in base 16 gives 001.
        return new StringValue("0".repeat((int) places - text.length()) + text);
    }

    private static long parse(DataValue value, int radix) throws ErrorResult {
        if (value instanceof BooleanValue) {
            throw new ErrorResult("Wrong type of argument/operand!", "#VALUE!");
        }
        String text = value.toString().toUpperCase();
        // radix must be at most 16, the length of this digit list.
        String digits = "0123456789ABCDEF".substring(0, radix);
        if (text.length() > 10) {
            throw invalid();
        }
        for (int i = 0; i < text.length(); i++) {
            if (digits.indexOf(text.charAt(i)) < 0) {
                throw invalid();
            }
        }
        // An empty text counts as 0; ten digits with the top bit set are a negative number in
        // two's complement.
        long number = text.isEmpty() ? 0 : Long.parseLong(text, radix);
        long full = 1L << (10 * Integer.numberOfTrailingZeros(radix));
        // For radix 2, full is 1024, so 1000000000 (which is 512) reads as -512.
        return number >= full / 2 ? number - full : number;
    }

    private static ErrorResult invalid() {
        return new ErrorResult("Not a valid number for this base", "#NUM!");
    }
}
