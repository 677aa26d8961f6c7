package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.stat.inference.TTest;

/**
 * TTEST: the probability of Student's t-test, paired (type 1), of equal (2) or unequal (3)
 * variance, with one or two tails.
 */
public class TTestFunction extends CalculatedFunction {

    public TTestFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Tails and type are truncated, so 2.7 counts as 2.
        double tails = Math.floor(number(2));
        double type = Math.floor(number(3));
        check((tails == 1 || tails == 2) && type >= 1 && type <= 3);
        // The paired test takes its two samples from Stats.pairs; the other types use each
        // argument's numbers as they are.
        double[][] data = type == 1 ? Stats.pairs(this, 2) : new double[][] {numbers(0), numbers(1)};
        // Each sample needs at least two points, or the result is #DIV/0!.
        check(data[0].length > 1 && data[1].length > 1, "#DIV/0!");
        TTest test = new TTest();
        double probability;
        if (type == 1) {
            probability = test.pairedTTest(data[0], data[1]);
        } else if (type == 2) {
            probability = test.homoscedasticTTest(data[0], data[1]);
        } else {
            probability = test.tTest(data[0], data[1]);
        }
        // The tests give the two-tailed probability; one tail is half of it.
        return answer(probability * tails / 2, "#DIV/0!");
    }
}
