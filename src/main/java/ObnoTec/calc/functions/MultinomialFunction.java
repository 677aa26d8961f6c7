package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.util.CombinatoricsUtils;

/**
 * MULTINOMIAL: the factorial of the sum of the whole numbers divided by the product of their factorials.
 */
public class MultinomialFunction extends CalculatedFunction {

    public MultinomialFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // With no numbers at all the result stays 1.
        double result = 1;
        int sum = 0;
        // (a + b + c)! / (a! b! c!) = C(a, a) C(a + b, b) C(a + b + c, c), a factor for each number.
        for (int i = 0; i < getArguments().size(); i++) {
            for (double number : numbers(i)) {
                if (number < 0) {
                    // Any negative number, even a fraction such as -0.5, ends the whole
                    // calculation with #NUM!.
                    return new ErrorValue("Negative number", "#NUM!");
                }
                sum += (int) number;
                // The cast drops fractional parts. Example: 2 and 1 give C(2, 2) = 1 and then C(3,
                // 1) = 3, which equals 3! / (2! 1!).
                result *= CombinatoricsUtils.binomialCoefficientDouble(sum, (int) number);
            }
        }
        return answer(result);
    }
}
